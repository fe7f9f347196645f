// Stand-in for a relocated remote-config library's cache of the current config.
package config;

public class ConfigCache {
    public ConfigContainer container;

    public ConfigContainer current() {
        return container;
    }
}
