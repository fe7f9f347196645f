/*
 * A single no-argument action that an implementer runs through perform.
 */
package app.ui2;

public interface ActionRunner {
    void perform();
}
