// Stand-in for WebRTC's AudioDecoderFactoryFactory.
package org.webrtc;

public interface AudioDecoderFactoryFactory {
    long createNativeAudioDecoderFactory();
}
