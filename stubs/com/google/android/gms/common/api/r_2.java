// Stand-in for Google Play services' UnsupportedApiCallException under its relocated short name.
package com.google.android.gms.common.api;

public class r_2 extends UnsupportedOperationException {
    public r_2(String message) {
        super(message);
    }
}
