// Stand-in for the base messenger's callback told the id a picker chose (0: none).
package org.telegram.messenger;

public interface ResultCallback {
    void run(long id);
}
