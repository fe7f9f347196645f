// Stand-in for a relocated library's holder of a function.
package org.telegram.ui.Components;

public class FunctionHolder {
    public Object function;

    public FunctionHolder(Object function) {
        this.function = function;
    }
}
