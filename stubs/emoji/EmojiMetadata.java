// Stand-in for a relocated copy of emoji2's metadata repository: the emoji typeface and its metadata, and who loads it.
package emoji;

import android.graphics.Typeface;

public class EmojiMetadata {
    public final Typeface typeface;
    public final Object metadata;
    /** The loader that registers the load task. */
    public Object owner;

    public EmojiMetadata(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
