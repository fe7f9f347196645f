// Stand-in for ML Kit's logged event name enum under its relocated short name.
package k8;

public enum zb_2 {
    ON_DEVICE_TEXT_DETECT, ON_DEVICE_TEXT_LOAD
}
