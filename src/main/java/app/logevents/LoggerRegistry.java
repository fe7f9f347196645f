/*
 * Loggers live in a static map keyed by name and are never removed.
 */
package app.logevents;

import java.util.HashMap;
import java.util.Map;

/** One event logger per name, made on first request. */
public final class LoggerRegistry {
    private static final Map<String, EventLogger> loggers = new HashMap<>();

    /**
     * Synchronized, so concurrent first requests for a name share one logger.
     */
    public static synchronized EventLogger getLogger(String name) {
        EventLogger logger = loggers.get(name);
        if (logger == null) {
            logger = new EventLogger(name);
            loggers.put(name, logger);
        }
        return logger;
    }
}
