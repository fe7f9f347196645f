// Stand-in for the base messenger's search preview UI callback (a kind holder) under a relocated short name: the sheet it serves.
package x0;

public class i_2 {
    public final Object owner;

    public i_2(Object owner) {
        this.owner = owner;
    }
}
