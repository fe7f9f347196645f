// Stand-in for the base messenger's web app sensors: the sensors a web app asked for, their rates and listeners.
package webapp;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class SensorGroup {
    public SensorManager a;
    public Sensor b;
    public int c;
    public Sensor d;
    public int e;
    public Sensor f;
    public Sensor g;
    public int h;
    public Sensor i;
    public int j;
    /** Set while the listeners still have to be registered. */
    public boolean l;
    public SensorEventListener n = new SensorCallback();
    public SensorEventListener p = new SensorCallback();
    public SensorCallback r = new SensorCallback();
    public SensorEventListener t = new SensorCallback();

    /** The sensor delay for a refresh rate in milliseconds. */
    public static int a(int millis) {
        if (millis <= 20) {
            return SensorManager.SENSOR_DELAY_GAME;
        }
        if (millis <= 60) {
            return SensorManager.SENSOR_DELAY_UI;
        }
        return SensorManager.SENSOR_DELAY_NORMAL;
    }
}
