// Stand-in for the relocated immutable list's factory.
package results;

public final class ResultFactory {
    private ResultFactory() {
    }

    public static ResultBuilder builder() {
        return new ResultBuilder();
    }
}
