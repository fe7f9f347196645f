// Stand-in for the base messenger's list content item (relocated under a short package): an id and the object it shows.
package content;

public class ContentItem {
    public int id;
    public Object object;
}
