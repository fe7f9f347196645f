// Stand-in for the base messenger's cached metadata of one web site: its name and when it was seen.
package org.telegram.ui.web;

import org.telegram.tgnet.SerializedData;
import org.telegram.tgnet.TLObject;

public class WebMetadata extends TLObject {
    public String domain;
    public String name;
    public long time;

    public void readParams(SerializedData stream, boolean exception) {
        domain = stream.readString(exception);
        name = stream.readString(exception);
        time = stream.readInt64(exception);
    }

    public void serializeToStream(SerializedData stream) {
        stream.writeString(domain);
        stream.writeString(name);
        stream.writeInt64(time);
    }
}
