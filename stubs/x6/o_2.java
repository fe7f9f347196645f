// Stand-in for Play services' telemetry data under its relocated short name: a batch of method invocation records.
package x6;

import java.util.List;

public final class o_2 {
    public final int version;
    public final List<k_2> records;

    public o_2(int version, List<k_2> records) {
        this.version = version;
        this.records = records;
    }
}
