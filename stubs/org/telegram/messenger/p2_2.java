// Stand-in: the base messenger's BuildVars under its short name.
package org.telegram.messenger;

public class p2_2 extends BuildVars {
    /** The app's store page. */
    public static String g = "https://play.google.com/store/apps/details?id=com.chatgram.messenger";

    /** The API id and hash the app signs its login requests with (none in this stand-in). */
    public static int d = 0;
    public static String e = "";
}
