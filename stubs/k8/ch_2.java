// Stand-in for ML Kit's relocated text recognizer options parcel.
package k8;

public final class ch_2 {
    public final String configName;
    public final String moduleName;
    public final String languageHint;
    public final boolean enableLowLatency;
    public final int mode;
    public final String language;
    public final boolean useBundled;

    public ch_2(String configName, String moduleName, String languageHint, boolean enableLowLatency, int mode, String language, boolean useBundled) {
        this.configName = configName;
        this.moduleName = moduleName;
        this.languageHint = languageHint;
        this.enableLowLatency = enableLowLatency;
        this.mode = mode;
        this.language = language;
        this.useBundled = useBundled;
    }
}
