// Stand-in for a relocated copy of Firebase's component factory: builds a component from its container.
package app.stages;

import app.components.Registrar;

public interface Stage {
    Object create(Registrar container);
}
