// Stand-in for a relocated Play services sign-in response: the credential's type and its data.
package q7;

import android.os.Bundle;

public final class SignInResponse {
    public final String a;
    public final Bundle b;

    public SignInResponse(String type, Bundle data) {
        this.a = type;
        this.b = data;
    }
}
