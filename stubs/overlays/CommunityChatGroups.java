// Stand-in for Firestore's document overlay builder: records the encoded keys whose overlays it rebuilt.
package overlays;

import indexing.IndexMeta;
import java.util.ArrayList;
import java.util.List;
import local.CheckpointMeta;
import serialization.Serializer;
import store.Query;

public class CommunityChatGroups {
    public final Serializer serializer;
    public final Query queue;
    public final IndexMeta indexMeta;
    public final CheckpointMeta checkpoint;
    public final List<String> processed = new ArrayList<>();

    public CommunityChatGroups(Serializer serializer, Query queue, IndexMeta indexMeta, CheckpointMeta checkpoint, int kind) {
        this.serializer = serializer;
        this.queue = queue;
        this.indexMeta = indexMeta;
        this.checkpoint = checkpoint;
    }

    public void process(List<String> keys) {
        processed.addAll(keys);
        indexMeta.indexedKeys.addAll(keys);
    }
}
