// Stand-in for the base messenger's stored list of web site metadata.
package org.telegram.ui.web;

import java.util.ArrayList;

import org.telegram.tgnet.SerializedData;
import org.telegram.tgnet.TLObject;

public class WebMetadataList extends TLObject {
    public final ArrayList<WebMetadata> items = new ArrayList<>();

    public void readParams(SerializedData stream, boolean exception) {
        int count = stream.readInt32(exception);
        for (int i = 0; i < count; i++) {
            WebMetadata item = new WebMetadata();
            item.readParams(stream, exception);
            items.add(item);
        }
    }

    public void serializeToStream(SerializedData stream) {
        stream.writeInt32(items.size());
        for (WebMetadata item : items) {
            item.serializeToStream(stream);
        }
    }
}
