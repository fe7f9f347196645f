// Stand-in for the relocated copy of Kotlin's Ref.LongRef: one mutable long shared with a lambda.
package kotlin.jvm.internal;

public final class r_2 {
    public long a;
}
