/*
 * A DelegateHost subclass that adds no fields or methods of its own.
 */
package app.sheet;

import app.delegate.DelegateHost;

public class HostSheet extends DelegateHost {
}
