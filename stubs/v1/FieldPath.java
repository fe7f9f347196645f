// Stand-in for a relocated copy of Firestore's field path: the dotted name of a document field.
package v1;

public final class FieldPath {
    public final String path;

    public FieldPath(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldPath && ((FieldPath) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
