// Stand-in for the base messenger's maps provider map view interface under its short name.
package org.telegram.messenger;

public interface xa_2 {
}
