// Stand-in for a relocated library holder whose static matrix BackgroundTask 2 reads to load the class.
package app.tasks;

public final class MatrixEntry {
    public static final android.graphics.Matrix matrix = new android.graphics.Matrix();
}
