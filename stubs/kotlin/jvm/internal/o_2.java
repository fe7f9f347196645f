// Stand-in for the relocated copy of Kotlin's Ref.ObjectRef: one mutable reference shared with a lambda.
package kotlin.jvm.internal;

public final class o_2 {
    public Object a;
}
