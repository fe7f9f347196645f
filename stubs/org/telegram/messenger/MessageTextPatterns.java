// Stand-in for a base messenger holder of a message text pattern (its class is loaded by a server answer).
package org.telegram.messenger;

import java.util.regex.Pattern;

public final class MessageTextPatterns {
    private MessageTextPatterns() {
    }

    public static Pattern pattern;
}
