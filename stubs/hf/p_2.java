// Stand-in for the relocated copy of Kotlin's Function2; hands on to the real kotlin.jvm.functions.Function2.
package hf;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
