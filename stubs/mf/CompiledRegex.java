// Stand-in for a relocated copy of Kotlin's Regex: its compiled Java pattern.
package mf;

import java.util.regex.Pattern;

public class CompiledRegex {
    public final Pattern pattern;

    public CompiledRegex(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }
}
