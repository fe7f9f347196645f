// Stand-in for ML Kit's logged error code enum under its relocated short name.
package k8;

public enum yb_2 {
    NO_ERROR(0), MODEL_NOT_DOWNLOADED(14), UNKNOWN_ERROR(13), OPTIONAL_MODULE_NOT_AVAILABLE(16), OPTIONAL_MODULE_INIT_ERROR(17);

    public final int a;

    yb_2(int code) {
        a = code;
    }
}
