// Stand-in for the base messenger's sticker grid data: documents, stored ids and the inline results by document id.
package app.text;

import java.util.ArrayList;
import java.util.HashMap;
import org.telegram.tgnet.TLRPC;

public class RecipientList {
    public final ArrayList<TLRPC.Document> documents = new ArrayList<>();
    public final ArrayList<Long> documentIds = new ArrayList<>();
    public final HashMap<Long, Object> resultsById = new HashMap<>();
}
