// Stand-in for a relocated encoder library's object encoding context.
package oa;

public interface e_2 {
}
