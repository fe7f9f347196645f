// Stand-in for the base messenger's host listener lambdas under one name; kind picks the body (none needs more than keeping its host here).
package org.telegram.ui;

public class HostCallback implements Runnable {
    public final Object host;
    public final int kind;

    public HostCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
