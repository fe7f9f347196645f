// Stand-in for WebRTC's AudioEncoderFactoryFactory.
package org.webrtc;

public interface AudioEncoderFactoryFactory {
    long createNativeAudioEncoderFactory();
}
