// Stand-in for a relocated copy of Kotlin's MatchResult over a Java matcher: the match found in the input.
package mf;

import java.util.regex.Matcher;

public class MatcherResult {
    public final Matcher matcher;
    public final CharSequence input;

    public MatcherResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** The matched text. */
    public String getValue() {
        return matcher.group();
    }
}
