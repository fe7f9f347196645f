// Stand-in for the base messenger's two-value callback (short name g20): a result and a second value.
package org.telegram.messenger;

public interface g20 {
    void a(Object result, Object second);
}
