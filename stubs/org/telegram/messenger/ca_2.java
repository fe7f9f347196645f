// Stand-in for the base messenger's Google maps lat-lng bounds wrapper under its short name.
package org.telegram.messenger;

import com.google.android.gms.maps.model.LatLngBounds;

public class ca_2 implements ua_2 {
    public LatLngBounds a;
}
