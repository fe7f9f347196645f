// Stand-in for Firestore's local serializer: encodes a set of document keys as sorted strings.
package serialization;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class Serializer {
    public List<String> encode(Collection<?> keys) {
        List<String> out = new ArrayList<>();
        for (Object key : keys) {
            out.add(String.valueOf(key));
        }
        Collections.sort(out);
        return out;
    }
}
