// Stand-in for Firestore's credential change event: the sync engine it is delivered to.
package common;

public class CredentialChange {
    public Object engine;
}
