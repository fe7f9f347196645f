// Stand-in for ML Kit's relocated image rotation helper: a rotation in degrees as 0-359.
package g8;

public final class s9_2 {
    public static int a(int degrees) {
        return (degrees % 360 + 360) % 360;
    }
}
