package app.telegram.util;

/**
 * Maps an input value to an output value.
 */
public interface Renderer {
    Object apply(Object input);
}
