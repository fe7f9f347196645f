// Stand-in for a media library's DRM session interface under its relocated short name.
package v2;

import android.media.MediaDrmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface q_2 {
    byte[] B(byte[] bytes, byte[] otherBytes);
    void G(byte[] bytes);
    o_2 I(byte[] bytes, List list, int i, HashMap hashMap);
    Map a(byte[] bytes);
    v2.p_2 e();
    p2.b_2 h(byte[] bytes);
    void l(byte[] bytes, r2.k_2 handler);
    byte[] m() throws MediaDrmException;
    void s(byte[] bytes, byte[] otherBytes);
    boolean T(String str, byte[] bytes);
    void u(byte[] bytes);
    int S();
    void release();
    void N(Object obj);
}
