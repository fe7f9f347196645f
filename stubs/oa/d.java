// Stand-in for a relocated encoder library's object encoder: writes a value into an encoding context.
package oa;

public interface d {
    void accept(Object value, Object context);
}
