// Stand-in for the base messenger's gift-upgrade attribute triple (backdrop, pattern, model) under the short name the click listener uses.
package app.tasks;

public class element {
    public final Object backdrop;
    public final Object pattern;
    public final Object model;

    public element(Object backdrop, Object pattern, Object model) {
        this.backdrop = backdrop;
        this.pattern = pattern;
        this.model = model;
    }
}
