// Stand-in for the base messenger's target of a chosen action.
package org.telegram.messenger;

public class ActionTarget {
}
