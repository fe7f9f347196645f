// Stand-in for the relocated copy of kotlinx.coroutines' channel iterator: b() fetches the next element into a.
package pf;

public final class b_2 {
    /** The element fetched by the last b(), or e_2.p, or e_2.l when the channel closed with a cause. */
    public Object a = e_2.p;
    public final BufferedChannel c;

    public b_2(BufferedChannel channel) {
        this.c = channel;
    }

    /** hasNext: false once the channel is closed normally and empty. */
    public boolean b() {
        Object next = c.take();
        if (next == e_2.l && c.closeCause() == null) {
            a = e_2.p;
            return false;
        }
        a = next;
        return true;
    }
}
