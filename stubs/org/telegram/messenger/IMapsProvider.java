// Stand-in for the base messenger's maps provider interface: builds the map view, options and camera updates of one maps library.
package org.telegram.messenger;

import android.content.Context;
import java.util.Map;

public interface IMapsProvider {
    void initializeMaps(Context context);
    String getMapsAppPackageName();
    int getInstallMapsString();
    wa_2 loadRawResourceStyle(Context context, int i);
    sa_2 newCameraUpdateLatLng(ab_2 point);
    sa_2 newCameraUpdateLatLngBounds(ua_2 bounds, int i);
    sa_2 newCameraUpdateLatLngZoom(ab_2 point, float f);
    ta_2 onCreateCircleOptions();
    va_2 onCreateLatLngBoundsBuilder();
    xa_2 onCreateMapView(Context context);
    ya_2 onCreateMarkerOptions();
}
