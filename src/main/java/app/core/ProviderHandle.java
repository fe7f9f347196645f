package app.core;

/** The provider a route descriptor came from. */
public final class ProviderHandle {
}
