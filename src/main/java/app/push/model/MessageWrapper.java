/*
 * Holds one d value, fixed at construction in a public final field.
 */
package app.push.model;

public final class MessageWrapper {
    public final d data;

    public MessageWrapper(d data) {
        this.data = data;
    }
}
