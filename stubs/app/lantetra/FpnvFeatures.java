// Stand-in for Firebase phone-number verification's feature table (relocated): the features its client needs.
package app.lantetra;

import features.ApiFeature;

public final class FpnvFeatures {
    private FpnvFeatures() {
    }

    public static final ApiFeature[] ALL = new ApiFeature[0];
}
