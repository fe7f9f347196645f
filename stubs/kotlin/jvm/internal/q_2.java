// Stand-in for the relocated copy of Kotlin's Ref.IntRef: one mutable int shared with a lambda.
package kotlin.jvm.internal;

public final class q_2 {
    public int element;
}
