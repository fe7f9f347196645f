// Stand-in for Firebase's component factory under its relocated short name: builds a component from its container.
package ia;

import ak.Registrar;

public interface Stage {
    Object f(Registrar registrar);
}
