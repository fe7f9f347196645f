// Stand-in for a relocated media-session library's connected-controllers record: whether a controller is
// connected (P) and may use a custom command (T) or a player command (S). Every controller is accepted.
package nb;

import u4.h1_2;
import u4.u_2;

public class s_2 {
    public boolean P(u_2 controller) {
        return controller != null;
    }

    public boolean T(u_2 controller, h1_2 command) {
        return true;
    }

    public boolean S(u_2 controller, int commandCode) {
        return true;
    }
}
