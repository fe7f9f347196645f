// Stand-in for Firestore's auth user: a uid, or none for the anonymous user.
package auth;

public final class User {
    public static final User ANONYMOUS = new User(null);

    public final String uid;

    public User(String uid) {
        this.uid = uid;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof User && java.util.Objects.equals(uid, ((User) other).uid);
    }

    @Override
    public int hashCode() {
        return uid == null ? 0 : uid.hashCode();
    }
}
