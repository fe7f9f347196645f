// Stand-in for a base messenger list item (short name kq): the parent it belongs to.
package org.telegram.ui;

public class kq {
    public Object d;
}
