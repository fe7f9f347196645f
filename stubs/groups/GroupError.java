// Stand-in for a relocated group-dispatch error with its code (-4: not allowed).
package groups;

public class GroupError extends Exception {
    public final int code;

    public GroupError(int code) {
        super("group error " + code);
        this.code = code;
    }
}
