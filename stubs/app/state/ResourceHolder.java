// Stand-in for a relocated copy of a media library's holder of a releasable resource.
package app.state;

public class ResourceHolder {
    /** A resource that is given back when released. */
    public interface Resource {
        void release();
    }

    public Resource resource;
}
