// Stand-in for Firebase Messaging. No Play services here: a token fetch fails.
package com.google.firebase.messaging;

import app.delegate.TypedDelegate;

public class FirebaseMessaging {
    /** The transport factory slot (none here). */
    public static TypedDelegate m;

    /** blockingGetToken: fails without Play services. */
    public String a() throws java.io.IOException {
        throw new java.io.IOException("SERVICE_NOT_AVAILABLE");
    }
}
