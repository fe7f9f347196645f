// Stand-in for the relocated copy of Kotlin's Function1; hands on to the real kotlin.jvm.functions.Function1.
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
