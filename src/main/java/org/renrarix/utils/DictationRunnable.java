/*
 * Starts or stops listening on a stored VoiceDictation when run. Mode 0 calls
 * VoiceDictation.startListening and any other mode calls stopListening, so one Runnable class
 * covers both directions.
 */
package org.renrarix.utils;

public final class DictationRunnable implements Runnable {
    public final int mode;

    public final VoiceDictation dictation;

    public DictationRunnable(VoiceDictation voiceDictation, int mode) {
        this.mode = mode;
        this.dictation = voiceDictation;
    }

    private final void perform() {
        if (this.mode == 0) {
            VoiceDictation.startListening(this.dictation);
        } else {
            VoiceDictation.stopListening(this.dictation);
        }
    }

    @Override
    public final void run() {
        perform();
    }
}
