// Stand-in for a relocated coroutine library's filter predicate of a flow.
package filters;

public interface ValueFilter {
    boolean accept(Object value);
}
