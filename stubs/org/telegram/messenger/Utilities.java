// Stand-in for the base messenger's Utilities: its shared background queues.
package org.telegram.messenger;

public class Utilities {
    /** The global queue under its short name. */
    public static final ShortQueue g = new ShortQueue("globalQueue");
    /** The global queue under another name. */
    public static final ShortQueue queue = g;

    /** A DispatchQueue whose post is spelled c. */
    public static class ShortQueue extends DispatchQueue {
        public ShortQueue(String name) {
            super(name);
        }

        public boolean c(Runnable runnable) {
            return postRunnable(runnable);
        }

        public boolean post(Runnable runnable) {
            return postRunnable(runnable);
        }

        /** cancelRunnable under its short name. */
        public void a(Runnable runnable) {
            cancelRunnable(runnable);
        }

        /** postRunnable with a delay under its short name. */
        public boolean d(Runnable runnable, long delay) {
            return postRunnable(runnable, delay);
        }
    }

    /** The queue searches run on, and its short name. */
    public static final ShortQueue searchQueue = new ShortQueue("searchQueue");
    public static final ShortQueue e = searchQueue;

    public static final java.security.SecureRandom random = new java.security.SecureRandom();
    /** A web address pattern (short name a). */
    public static final java.util.regex.Pattern a = android.util.Patterns.WEB_URL;
    public static final DispatchQueue storageQueue = new DispatchQueue("storageQueue");

    public static final DispatchQueue backgroundQueue = new DispatchQueue("backgroundQueue");

    /** The shared random source under its short name. */
    public static final java.security.SecureRandom b = random;

    /** The bytes as Base64 text (no line breaks). */
    public static String encodeBase64(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    /** A pool for short background jobs. */
    public static final java.util.concurrent.ExecutorService threadPool = java.util.concurrent.Executors.newCachedThreadPool();
}
