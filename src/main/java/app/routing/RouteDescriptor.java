package app.routing;

import android.os.Bundle;

/** One media route read from a bundle; valid when it has an id and a name. */
public final class RouteDescriptor {
    public final Bundle bundle;

    public RouteDescriptor(Bundle bundle) {
        this.bundle = bundle;
    }

    public boolean isValid() {
        return bundle.getString("id") != null && bundle.getString("name") != null;
    }

    @Override
    public String toString() {
        return "RouteDescriptor{ id=" + bundle.getString("id") + ", name=" + bundle.getString("name") + " }";
    }
}
