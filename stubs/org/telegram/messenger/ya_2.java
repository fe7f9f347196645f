// Stand-in for the base messenger's maps provider marker options interface under its short name.
package org.telegram.messenger;

public interface ya_2 {
}
