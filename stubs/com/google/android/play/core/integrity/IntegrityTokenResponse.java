// Stand-in for Play Integrity's token response: the token the service handed out (none unless a test sets one).
package com.google.android.play.core.integrity;

public class IntegrityTokenResponse {
    private final String token;

    public IntegrityTokenResponse(String token) {
        this.token = token;
    }

    public String token() {
        return token;
    }
}
