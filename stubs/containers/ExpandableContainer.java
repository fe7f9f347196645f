// Stand-in for the base messenger's expandable container (relocated under a short package): counts the children added to its view.
package containers;

public class ExpandableContainer {
    public int childCount;

    public void onChildAdded() {
        childCount++;
    }
}
