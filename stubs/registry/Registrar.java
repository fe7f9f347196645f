// Stand-in for a relocated component registry: looks up a registered component by its key.
package registry;

import components.QualifiedKey;

public interface Registrar {
    Object get(QualifiedKey key);
}
