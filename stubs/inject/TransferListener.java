// Stand-in for a relocated dependency-injection library's provider.
package inject;

public interface TransferListener {
    Object get();
}
