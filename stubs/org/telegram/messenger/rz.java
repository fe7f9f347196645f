// Stand-in for a base messenger state record (short name rz): a value (b) with whether it is set (d), a busy flag (c) and when it last changed (e, elapsed realtime).
package org.telegram.messenger;

public class rz {
    public long b;
    public boolean c;
    public boolean d;
    public long e;
}
