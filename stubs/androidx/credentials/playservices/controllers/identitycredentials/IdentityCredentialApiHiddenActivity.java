// Stand-in for the credentials library's hidden activity of the identity-credential API; Play services is not here, so it finishes at once.
package androidx.credentials.playservices.controllers.identitycredentials;

import android.app.Activity;
import android.os.Bundle;

public class IdentityCredentialApiHiddenActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
