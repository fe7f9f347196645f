// Stand-in for a relocated component registry's factory: builds a component from the registrar.
package components;

import registry.Registrar;

public interface Stage {
    Object create(Registrar container);
}
