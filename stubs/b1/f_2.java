// Stand-in for a relocated credentials-library callback of a create-credential request.
package b1;

public interface f_2 extends ResultCallback {
}
