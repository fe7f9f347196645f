package app.util;

import android.os.IInterface;

/**
 * Remote creator of image labelers.
 */
public interface p3_2 extends IInterface {
}
