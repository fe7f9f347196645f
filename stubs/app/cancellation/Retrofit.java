// Stand-in for a relocated copy of Retrofit's Retrofit: hands on to retrofit2.Retrofit.
package app.cancellation;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Converter;

public final class Retrofit {
    /** The real Retrofit that does the work. */
    public final retrofit2.Retrofit retrofit;

    Retrofit(retrofit2.Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /** create. */
    public <T> T b(Class<T> service) {
        return create(service);
    }

    public static class Builder {
        protected String baseUrl;
        /** The HTTP client (null: Retrofit's own). */
        public OkHttpClient b;
        /** The converter factories, asked in the order added. */
        public final List<Converter.Factory> d = new ArrayList<>();

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder client(OkHttpClient client) {
            b = client;
            return this;
        }

        public Builder addConverterFactory(Converter.Factory factory) {
            d.add(factory);
            return this;
        }

        public Retrofit build() {
            retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder().baseUrl(baseUrl);
            if (b != null) {
                builder.client(b);
            }
            for (Converter.Factory factory : d) {
                builder.addConverterFactory(factory);
            }
            return new Retrofit(builder.build());
        }
    }
}
