// Stand-in for a base messenger holder (obfuscated name) whose c is the badge it shows.
package org.telegram.ui;

public class on0 {
    public Object c;

    public on0(Object c) {
        this.c = c;
    }
}
