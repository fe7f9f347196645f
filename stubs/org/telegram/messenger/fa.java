// Stand-in for the base messenger's Google maps style options wrapper under its short name.
package org.telegram.messenger;

public class fa implements wa_2 {
    public t8.d a;
}
