// Stand-in for a relocated copy of Firestore's timer ids.
package async;

public enum TimerKind {
    HEALTH_CHECK_TIMEOUT,
    CONNECTIVITY_ATTEMPT_TIMER,
    LISTEN_STREAM_IDLE,
    WRITE_STREAM_IDLE
}
