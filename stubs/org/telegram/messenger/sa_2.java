// Stand-in for the base messenger's maps provider camera update interface under its short name.
package org.telegram.messenger;

public interface sa_2 {
}
