// Stand-in for a library's typed value provider (relocated under an app-looking name): gives a value on request.
package app.delegate;

public interface TypedDelegate {
    Object get();
}
