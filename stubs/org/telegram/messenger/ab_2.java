// Stand-in for the base messenger's maps provider position (latitude a, longitude b) under its short name.
package org.telegram.messenger;

public class ab_2 {
    public double a;
    public double b;

    public ab_2(double latitude, double longitude) {
        this.a = latitude;
        this.b = longitude;
    }
}
