// Stand-in for a base messenger component class under its short name.
package org.telegram.ui.Components;

public class x40 {
}
