// Stand-in for the relocated copy of a three-value holder (Kotlin's Triple, mutable).
package org.telegram.ui.Components;

public class TripleHolder {
    public Object first;
    public Object second;
    public Object third;
}
