// Stand-in for a relocated copy of a Play services completion callback: told once the call succeeded.
package app.services;

public interface ResultListener {
    void complete();
}
