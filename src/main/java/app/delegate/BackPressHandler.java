package app.delegate;

/**
 * Something a back button click is handed to.
 */
public interface BackPressHandler {
    void onBackPressed();
}
