// Stand-in for the relocated copy of Kotlin's AbstractMutableCollection; hands on to the real kotlin.collections.AbstractMutableCollection.
package we;

public abstract class d extends kotlin.collections.AbstractMutableCollection<Object> {
}
