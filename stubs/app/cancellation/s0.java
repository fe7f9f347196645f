// Stand-in for a relocated copy of Retrofit's Retrofit.Builder under its short name; Retrofit.Builder holds the state.
package app.cancellation;

public final class s0 extends Retrofit.Builder {
    /** baseUrl. */
    public void a(String baseUrl) {
        baseUrl(baseUrl);
    }

    /** build. */
    public Retrofit b() {
        return build();
    }
}
