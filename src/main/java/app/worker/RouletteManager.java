package app.worker;

/** Holds the orb whose source the dispatcher's kinds 2 and 3 change. */
public class RouletteManager {
    public OrbMode orb;
}
