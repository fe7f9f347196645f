// Stand-in for Firebase phone-number verification's constants (relocated): the client's stamp value.
package app.lantetra;

public final class FpnvConstants {
    private FpnvConstants() {
    }

    public static final int STAMP = 0;
}
