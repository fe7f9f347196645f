package callbacks;

/** What a picked colour is applied to: kind picks the page type, payload is the page, target the colour model. */
public class ColorCallback {
    public final Object payload;
    public final Object target;
    public final int kind;

    public ColorCallback(Object payload, Object target, int kind) {
        this.payload = payload;
        this.target = target;
        this.kind = kind;
    }
}
