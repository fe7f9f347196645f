// Stand-in for the base messenger's page editor result holder.
package org.telegram.ui;

public class rz0 {
    public Object value;
}
