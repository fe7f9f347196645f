// Stand-in for a base messenger cell class under its short name.
package org.telegram.ui.Cells;

public class g9_2 {
}
