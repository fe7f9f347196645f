// Stand-in for the base messenger's browser container: the content it shows and the copies it saved.
package org.telegram.ui;

public class WebContainer {
    public Object content;
    /** The item copies last saved from the content (see WebContentRunnable). */
    public java.util.ArrayList<Object> savedItems;
    public String savedName;
}
