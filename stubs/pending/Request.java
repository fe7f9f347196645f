// Stand-in for a relocated library's pending request: its result, listener and owning list, delivered once.
package pending;

public class Request {
    public interface Listener {
        void onResult(Object result);
    }

    public static class Owner {
        public final java.util.List<Request> pending = new java.util.ArrayList<>();
    }

    public boolean done;
    public Listener listener;
    public Object result;
    public Owner owner;
}
