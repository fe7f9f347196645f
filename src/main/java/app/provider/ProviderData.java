package app.provider;

/**
 * The data a credential provider returned.
 */
public final class ProviderData {
}
