package app.component;

/** The options a component is registered with. */
public final class ComponentSpec {
}
