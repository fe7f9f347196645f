// Stand-in for a relocated copy of Retrofit's Gson converter factory under its short name; ol.GsonConverterFactory does the work.
package ol;

import ac.Gson;

public final class a_2 extends GsonConverterFactory {
    public a_2(Gson gson) {
        super(gson);
    }
}
