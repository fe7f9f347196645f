// Stand-in for the relocated copy of Kotlin's Function2; hands on to the real kotlin.jvm.functions.Function2.
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
