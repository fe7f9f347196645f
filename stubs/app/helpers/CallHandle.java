// Stand-in for the base messenger's handle of a pending search call.
package app.helpers;

public class CallHandle {
}
