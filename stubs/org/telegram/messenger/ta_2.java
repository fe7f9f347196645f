// Stand-in for the base messenger's maps provider circle options interface under its short name.
package org.telegram.messenger;

public interface ta_2 {
}
