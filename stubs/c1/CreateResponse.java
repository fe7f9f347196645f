// Stand-in for a relocated credentials-library create response: the data the provider returned.
package c1;

public class CreateResponse {
    public final android.os.Bundle data;

    public CreateResponse(android.os.Bundle data) {
        this.data = data;
    }
}
