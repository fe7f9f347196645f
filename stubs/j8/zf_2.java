// Stand-in for ML Kit's relocated logger registry: the one event logger.
package j8;

public final class zf_2 {
    private static final xf_2 logger = new xf_2();

    public static xf_2 b() {
        return logger;
    }
}
