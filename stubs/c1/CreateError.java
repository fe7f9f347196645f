// Stand-in for a relocated credentials-library create error: its type number and message.
package c1;

public class CreateError extends Exception {
    public final int type;

    public CreateError(int type, CharSequence message) {
        super(message == null ? null : message.toString());
        this.type = type;
    }
}
