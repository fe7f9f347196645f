package app.tasks;

import android.content.Context;
import android.opengl.Matrix;
import android.view.View;

import org.telegram.ui.web.WebActionRunnable;

/**
 * A cube turned by drags with inertia or by a scripted animation. Its faces are ordered back to
 * front by their depth after each turn.
 */
public class CubeView extends View {
    public final float[] orientation = new float[16];
    public final float[][] faceNormals = {
            {0, 0, 1, 0}, {0, 0, -1, 0}, {1, 0, 0, 0}, {-1, 0, 0, 0}, {0, 1, 0, 0}, {0, -1, 0, 0}};
    public final float[] faceDepths = new float[6];
    public final Integer[] faceOrder = {0, 1, 2, 3, 4, 5};
    public final float[] tempVec = new float[4];
    public float velocityX;
    public float velocityY;
    /** Set while a finger drags the cube. */
    public Object dragState;
    public CubeAnimation animation;
    public final WebActionRunnable frameRunnable = new WebActionRunnable(this, 23);

    public CubeView(Context context) {
        super(context);
        Matrix.setIdentityM(orientation, 0);
    }

    /** Turns the cube by its velocity and lets the velocity decay. */
    public void step() {
        float[] rotation = new float[16];
        buildRotation(1.0f, 0.0f, velocityX, rotation);
        multiply(rotation, orientation, orientation);
        buildRotation(0.0f, 1.0f, velocityY, rotation);
        multiply(rotation, orientation, orientation);
        velocityX *= 0.95f;
        velocityY *= 0.95f;
    }

    /** A rotation of angle degrees about the axis (x, y, 0). */
    public static void buildRotation(float x, float y, float angle, float[] out) {
        Matrix.setRotateM(out, 0, angle, x, y, 0f);
    }

    /** out = a * b (out may be a or b). */
    public static void multiply(float[] a, float[] b, float[] out) {
        float[] result = new float[16];
        Matrix.multiplyMM(result, 0, a, 0, b, 0);
        System.arraycopy(result, 0, out, 0, 16);
    }

    public static void normalize(float[] v) {
        float length = (float) Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
        if (length > 0) {
            v[0] /= length;
            v[1] /= length;
            v[2] /= length;
        }
    }

    /** out = a x b. */
    public static void cross(float[] a, float[] b, float[] out) {
        float x = a[1] * b[2] - a[2] * b[1];
        float y = a[2] * b[0] - a[0] * b[2];
        float z = a[0] * b[1] - a[1] * b[0];
        out[0] = x;
        out[1] = y;
        out[2] = z;
    }
}
