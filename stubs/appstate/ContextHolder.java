// Stand-in for a relocated library's holder of the application context.
package appstate;

public class ContextHolder {
    public Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
