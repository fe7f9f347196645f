// Stand-in for a base messenger screen class under its short name.
package org.telegram.ui;

public class as0 {
}
