// Stand-in for the base messenger's class of a message item under its short name.
package org.telegram.messenger;

public class z10 {
}
