// Stand-in: the base messenger's DispatchQueue under its short name.
package org.telegram.messenger;

public class q5_2 extends DispatchQueue {
    public q5_2(String name, boolean start) {
        super(name);
    }
}
