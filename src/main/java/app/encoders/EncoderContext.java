package app.encoders;

/**
 * Context an encoder writes its fields into.
 */
public interface EncoderContext {
}
