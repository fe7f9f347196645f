package app.cancellation;

/** Something a cancellation handler can cancel (kinds 0 and 1). */
public interface AppState {
    void cancel();
}
