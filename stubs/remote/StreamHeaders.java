// Stand-in for a relocated copy of Firestore's header logging settings: the header names (lower case) whose values are logged.
package remote;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class StreamHeaders {
    private StreamHeaders() {
    }

    public static final Set<String> loggedNames = Collections.unmodifiableSet(new HashSet<>(java.util.Arrays.asList("date", "x-google-backends", "x-google-netmon-label", "x-google-service", "x-google-gfe-request-trace")));
}
