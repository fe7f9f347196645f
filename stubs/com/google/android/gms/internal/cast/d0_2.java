// Stand-in for an obfuscated Play-services holder: one shared value (here the executor's pause latch).
package com.google.android.gms.internal.cast;

public class d0_2 {
    public volatile Object c;
}
