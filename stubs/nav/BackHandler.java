// Stand-in for the base messenger's back-gesture handler under a relocated name.
package nav;

public interface BackHandler {
    void handleBack();
}
