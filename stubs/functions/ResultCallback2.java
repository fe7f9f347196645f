// Stand-in for a relocated copy of Kotlin's Function1 (one argument, one result); hands on to the real kotlin.jvm.functions.Function1.
package functions;

public interface ResultCallback2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
