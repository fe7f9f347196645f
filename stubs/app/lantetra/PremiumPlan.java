// Stand-in for Firebase phone-number verification's service interface (relocated, short name PremiumPlan): the local form of the service.
package app.lantetra;

import android.os.IInterface;

public interface PremiumPlan extends IInterface {
}
