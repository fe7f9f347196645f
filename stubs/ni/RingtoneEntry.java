// Stand-in for the base messenger's saved ringtone entry: its document, local file and order.
package ni;

import org.telegram.tgnet.TLRPC;

public class RingtoneEntry {
    public TLRPC.Document document;
    public String localPath;
    public int order;
}
