// Stand-in for a media player listener under its relocated short name.
package i3;

import j2.UpdateEvent;

public interface h0_2 {
    void onFirstFrameRendered();
    void d(UpdateEvent state);
    void C(int i, Object obj);
}
