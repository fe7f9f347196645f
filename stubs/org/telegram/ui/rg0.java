// Stand-in for the base messenger's pending media request (short name rg0): g(done) answers it.
package org.telegram.ui;

public class rg0 {
    public boolean answered;
    public boolean done;

    public void g(boolean done) {
        this.answered = true;
        this.done = done;
    }
}
