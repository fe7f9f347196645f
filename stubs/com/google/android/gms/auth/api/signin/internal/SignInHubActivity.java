// Stand-in for Play services' sign-in hub activity: the result code (S) and data (T) it finishes with.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;

public class SignInHubActivity extends Activity {
    public int S;
    public Intent T;
}
