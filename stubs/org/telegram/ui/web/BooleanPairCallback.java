// Stand-in for the base messenger's callback of two booleans.
package org.telegram.ui.web;

public interface BooleanPairCallback {
    void run(Boolean first, Boolean second);
}
