// Stand-in for an obfuscated base messenger type: an item of a list screen (its view).
package a0;

public class h {
    public android.view.View view;
}
