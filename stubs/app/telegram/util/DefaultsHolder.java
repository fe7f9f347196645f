// Stand-in for a relocated library's default trimmer of a splitter (trims nothing).
package app.telegram.util;

public final class DefaultsHolder {
    public static final DefaultsHolder DEFAULT = new DefaultsHolder();

    private DefaultsHolder() {
    }
}
