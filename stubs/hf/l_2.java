// Stand-in for the relocated copy of Kotlin's Function1; hands on to the real kotlin.jvm.functions.Function1.
package hf;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
