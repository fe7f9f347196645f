// Stand-in for Firestore's mutation: the document key it writes.
package mutation;

public class Mutation {
    public final Object key;

    public Mutation(Object key) {
        this.key = key;
    }
}
