// Stand-in for the base messenger's language entry under its short name: f is the language code.
package org.telegram.messenger;

public class dd_2 {
    public final String f;

    public dd_2(String code) {
        f = code;
    }
}
