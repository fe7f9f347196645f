package app.result;

import app.provider.ErrorInfo;

/**
 * Receives the outcome of a credential request.
 */
public interface Callback {
    void onError(ErrorInfo error);
}
