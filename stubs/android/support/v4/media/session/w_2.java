// Stand-in for an obfuscated support-library helper: makes the RenderNode a painter records into.
package android.support.v4.media.session;

import android.graphics.RenderNode;

public class w_2 {
    public static RenderNode n() {
        return new RenderNode("painter");
    }
}
