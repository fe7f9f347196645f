// Stand-in for the base messenger's kept web view of a minimized web app: resumed when the sheet opens again.
package webapp;

public class WebViewHolder {
    /** Whether the web app was expanded. */
    public boolean b;
    public boolean resumed;

    public void onResume() {
        resumed = true;
    }
}
