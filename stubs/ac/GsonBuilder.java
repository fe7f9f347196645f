// Stand-in for a relocated copy of Gson's GsonBuilder: hands on to com.google.gson.GsonBuilder.
package ac;

public class GsonBuilder {
    /** The strictness, the enum as a number: 1 lenient, 2 legacy strict, 3 strict; 0 leaves Gson's default. */
    public int k;

    public Gson create() {
        com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
        if (k == 1) {
            builder.setLenient();
        }
        return new Gson(builder.create());
    }
}
