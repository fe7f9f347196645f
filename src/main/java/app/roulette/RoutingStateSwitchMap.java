/*
 * A static initializer fills two int tables indexed by enum ordinal, one sized by CallState and
 * one by DisconnectReason. The DisconnectReason table is the one stored in
 * $SwitchMap$roulette$RoutingState. That table maps ordinals 1 to 4 to the values 1 to 4 and
 * leaves index 0 at 0.
 */
package app.roulette;

// Switch lookup tables built from enum ordinals.
public abstract class RoutingStateSwitchMap {
    /**
     * Index 0 holds 0, so a switch through this table sends ordinal 0, and any ordinal above 4, to
     * its default branch.
     */
    public static final int[] $SwitchMap$roulette$RoutingState;

    static {
        // Indices up to 9 are written, so CallState needs at least ten constants. With fewer, an
        // ArrayIndexOutOfBoundsException escapes the NoSuchFieldError catches and class
        // initialization fails.
        int[] stateMap = new int[CallState.values().length];
        try {
            stateMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Reading an enum constant can throw NoSuchFieldError when that constant is absent at
            // run time, and the catch then leaves the slot at 0.
            CallState state = CallState.OFFLINE;
            stateMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CallState state = CallState.OFFLINE;
            stateMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CallState state = CallState.OFFLINE;
            stateMap[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CallState state = CallState.OFFLINE;
            stateMap[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CallState state = CallState.OFFLINE;
            stateMap[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CallState state = CallState.OFFLINE;
            stateMap[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            CallState state = CallState.OFFLINE;
            stateMap[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            CallState state = CallState.OFFLINE;
            stateMap[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            CallState state = CallState.OFFLINE;
            stateMap[2] = 10;
        } catch (NoSuchFieldError e) {}
        // Index 4 is written, so DisconnectReason needs at least five constants, or class
        // initialization fails.
        int[] kindMap = new int[DisconnectReason.values().length];
        try {
            kindMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DisconnectReason kind = DisconnectReason.NETWORK;
            kindMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DisconnectReason kind = DisconnectReason.NETWORK;
            kindMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DisconnectReason kind = DisconnectReason.NETWORK;
            kindMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        // Example: for the DisconnectReason constant with ordinal 2, the table yields 2 and the
        // matching case runs.
        $SwitchMap$roulette$RoutingState = kindMap;
    }
}
