// Stand-in for a relocated copy of Firebase's component container, which factories build their components from.
package app.components;

public interface Registrar {
}
