// Stand-in for a relocated copy of Guava's function: maps one value to another.
package app.handlers;

public interface Handler2 {
    Object apply(Object value);
}
