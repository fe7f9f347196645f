// Stand-in for the base messenger's one-value callback (short name n20).
package org.telegram.messenger;

public interface n20 {
    void a(Object value);
}
