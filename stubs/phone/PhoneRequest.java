// Stand-in for the base messenger's phone lookup request (a TL request): the app's API id and hash and the typed query.
package phone;

import org.telegram.tgnet.TLObject;

public class PhoneRequest extends TLObject {
    public int apiId;
    public String apiHash;
    public String query;
}
