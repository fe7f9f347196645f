// Stand-in for the base messenger's Utilities: its shared background queues.
package org.telegram.messenger;

public class Utilities {
    public static final java.security.SecureRandom random = new java.security.SecureRandom();
    public static final DispatchQueue storageQueue = new DispatchQueue("storageQueue");

    public static final DispatchQueue backgroundQueue = new DispatchQueue("backgroundQueue");

    /** The shared random source under its short name. */
    public static final java.security.SecureRandom b = random;
}
