// Stand-in for the base messenger's web app motion sensor listener: keeps the last reading.
package webapp;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class SensorCallback implements SensorEventListener {
    public float[] values = new float[0];

    @Override
    public void onSensorChanged(SensorEvent event) {
        values = event.values.clone();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
