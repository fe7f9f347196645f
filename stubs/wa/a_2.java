// Stand-in for Firestore's relocated index byte encoder: holds the ordered-code writer.
package wa;

public final class a_2 {
    public final c_2 a = new c_2();
}
