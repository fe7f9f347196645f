package app.base;

/**
 * State checks that throw IllegalStateException on failure.
 */
public final class StateChecks {
    private StateChecks() {
    }

    /** Throws, with the argument put in the template's %s, when expression is false. */
    public static void checkState(Object argument, String template, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(template.replaceFirst("%s", java.util.regex.Matcher.quoteReplacement(String.valueOf(argument))));
        }
    }
}
