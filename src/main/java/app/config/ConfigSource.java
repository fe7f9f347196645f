package app.config;

/**
 * A source of configuration values, held by app.core.ConfigHolder.
 */
public interface ConfigSource {
}
