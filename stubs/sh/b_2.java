// Stand-in for the base messenger's message send listener under its short name.
package sh;

import java.util.ArrayList;
import java.util.List;

public interface b_2 {
    void d0(int i, boolean z, boolean z2, int i2, int i3, long j, boolean z3, boolean z4, long j2);
    void s0(ArrayList arrayList, CharSequence charSequence, boolean z, int i, int i2, long j, boolean z2, long j2);
}
