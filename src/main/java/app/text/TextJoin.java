package app.text;

/** Text joining of the app's own code. */
public final class TextJoin {
    private TextJoin() {
    }

    /** Appends first and second to the builder and gives the whole text. */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
