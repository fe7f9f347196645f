// Stand-in for the base messenger's one-argument factory callback.
package org.telegram.messenger;

public interface EntityFactory {
    Object createEntity(Object argument);
}
