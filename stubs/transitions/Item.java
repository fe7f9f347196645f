// Stand-in for the base messenger's transition item: the transition it is in (-1: none).
package transitions;

public class Item {
    public int transit = -1;
}
