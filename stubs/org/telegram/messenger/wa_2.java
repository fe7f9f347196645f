// Stand-in for the base messenger's maps provider map style options interface under its short name.
package org.telegram.messenger;

public interface wa_2 {
}
