// Stand-in for the relocated futures library's value transform.
package app.futures;

public interface ResultMapper<A, B> {
    B apply(A input);
}
