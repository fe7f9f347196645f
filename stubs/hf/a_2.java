// Stand-in for the relocated copy of Kotlin's Function0; hands on to the real kotlin.jvm.functions.Function0.
package hf;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
