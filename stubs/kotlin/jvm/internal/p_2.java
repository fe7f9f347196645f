// Stand-in for the relocated copy of Kotlin's Ref.DoubleRef: one mutable double shared with a lambda.
package kotlin.jvm.internal;

public final class p_2 {
    public double a;
}
