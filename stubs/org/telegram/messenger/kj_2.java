// Stand-in for a base messenger class (short name kj_2) whose animation flags an animator listener clears.
package org.telegram.messenger;

public class kj_2 {
    public boolean i;
    public boolean j;
}
