// Stand-in for ML Kit's relocated text recognizer creator interface.
package k8;

import android.os.IInterface;

public interface xg_2 extends IInterface {
}
