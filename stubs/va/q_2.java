// Stand-in for a relocated copy of Firestore's pipeline source kind.
package va;

public enum q_2 {
    COLLECTION,
    COLLECTION_GROUP,
    DATABASE,
    DOCUMENTS
}
