// Stand-in for a relocated media library's audio renderer event listener: told when audio is disabled, with its decoder counters.
package audio;

public interface AudioEventListener {
    void onAudioDisabled(decoder.DecodeStats counters);
}
