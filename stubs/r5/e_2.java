// Stand-in for a relocated transport library's payload transformer: turns an event payload into bytes.
package r5;

public interface e_2 {
    Object apply(Object payload);
}
