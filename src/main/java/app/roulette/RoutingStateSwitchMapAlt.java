/*
 * A static initializer builds two ordinal-indexed int tables, one sized by CallState and one by
 * DisconnectReason. It stores the DisconnectReason table in $SwitchMap$roulette$RoutingState. That
 * table maps ordinals 1 to 4 to the values 1 to 4, and index 0 stays 0, so a switch on ordinal 0
 * falls to its default branch.
 */
package app.roulette;

// Switch lookup tables built from enum ordinals.
public abstract class RoutingStateSwitchMapAlt {
    public static final int[] $SwitchMap$roulette$RoutingState;

    static {
        // Indices 3 to 9 receive the values 1 to 7, so CallState needs at least ten constants. A
        // shorter enum throws ArrayIndexOutOfBoundsException, which these catches do not handle.
        int[] stateMap = new int[CallState.values().length];
        try {
            stateMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Reading an enum constant may throw NoSuchFieldError when the constant is missing at
            // run time, and the catch then leaves that slot at 0.
            CallState state = CallState.OFFLINE;
            stateMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CallState state = CallState.OFFLINE;
            stateMap[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CallState state = CallState.OFFLINE;
            stateMap[6] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CallState state = CallState.OFFLINE;
            stateMap[7] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CallState state = CallState.OFFLINE;
            stateMap[8] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CallState state = CallState.OFFLINE;
            stateMap[9] = 7;
        } catch (NoSuchFieldError e) {}
        // Writing index 4 needs at least five DisconnectReason constants. Any ordinal above 4
        // stays unmapped.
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
        $SwitchMap$roulette$RoutingState = kindMap;
    }
}
