/*
 * Gives each new thread the same name and daemon flag from the constructor, so all threads from
 * one factory share one name; daemon threads do not keep the JVM from exiting.
 */
package app.threads;

import java.util.concurrent.ThreadFactory;

/**
 * A thread factory that creates threads with a given name.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String infix, boolean forDaemon) {
        this.name = infix;
        this.daemon = forDaemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread result = new Thread(r, name);
        result.setDaemon(daemon);
        return result;
    }
}
