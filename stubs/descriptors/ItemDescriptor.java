// Stand-in for the base messenger's item descriptor (relocated under a short package): the title and subtitle shown for an item.
package descriptors;

public class ItemDescriptor {
    public CharSequence title;
    public CharSequence subtitle;
}
