/*
 * Carries the arguments for one VoiceTranslate step so it can run later as a Runnable: kind 0
 * calls startTranslation, and every other kind calls continueTranslation with the same five
 * values.
 */
package org.renrarix.utils;

public final class TranslateRunnable
        implements Runnable {
    // Selects the VoiceTranslate step that run() performs.
    public final int kind;
    public final int secondInt;
    public final CharSequence text;
    public final String value;
    public final int firstInt;
    public final VoiceTranslate.Callback callback;

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                VoiceTranslate.continueTranslation(this.text, this.value, this.firstInt, this.secondInt, this.callback);
                return;
            }
            case 0: {
                VoiceTranslate.startTranslation(this.text, this.value, this.firstInt, this.secondInt, this.callback);
            }
        }
    }

    /**
     * kind comes from the caller here, while each TaskRunnable constructor fixes its own.
     */
    public TranslateRunnable(CharSequence text, String value, int firstInt, int secondInt, VoiceTranslate.Callback callback, int kind) {
        this.kind = kind;
        this.text = text;
        this.value = value;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.callback = callback;
    }
}
