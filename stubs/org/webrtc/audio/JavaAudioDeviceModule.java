// Stand-in for WebRTC's JavaAudioDeviceModule (no audio devices are opened).
package org.webrtc.audio;

import android.content.Context;

public class JavaAudioDeviceModule implements AudioDeviceModule {
    private final boolean hardwareAcousticEchoCanceler;
    private final boolean hardwareNoiseSuppressor;

    private JavaAudioDeviceModule(Builder builder) {
        this.hardwareAcousticEchoCanceler = builder.useHardwareAcousticEchoCanceler;
        this.hardwareNoiseSuppressor = builder.useHardwareNoiseSuppressor;
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    /**
     * Does nothing in this stub; WebRTC's module frees its native audio resources here.
     */
    @Override
    public void release() {
    }

    public static class Builder {
        private boolean useHardwareAcousticEchoCanceler;
        private boolean useHardwareNoiseSuppressor;

        public Builder setUseHardwareAcousticEchoCanceler(boolean use) {
            this.useHardwareAcousticEchoCanceler = use;
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean use) {
            this.useHardwareNoiseSuppressor = use;
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule(this);
        }
    }
}
