// Stand-in for the base messenger's TL schema of AI composing.
package org.telegram.tgnet.tl;

import org.telegram.tgnet.TLObject;

public class TL_aicompose {
    /** The tone a message is composed in. */
    public static class InputAiComposeTone extends TLObject {
    }

    /** A tone given once, as the user's own prompt. */
    public static class inputAiComposeToneSingleUse extends InputAiComposeTone {
        public String custom_prompt;
    }
}
