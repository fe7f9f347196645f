// Stand-in for the base messenger's class of a view's data under its short name.
package org.telegram.messenger;

public class nj_2 {
}
