// Stand-in for a base messenger sheet (short name of0) that opens a stars purchase dialog.
package org.telegram.ui.Components;

public class of0 {
}
