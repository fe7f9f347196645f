// Stand-in for a relocated copy of Retrofit's Gson converter factory: hands on to retrofit2.converter.gson.GsonConverterFactory.
package ol;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import ac.Gson;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands each body conversion to Retrofit's Gson factory, which is built from the Gson inside the
 * ac.Gson that is passed in.
 */
public class GsonConverterFactory extends Converter.Factory {
    private final retrofit2.converter.gson.GsonConverterFactory factory;

    protected GsonConverterFactory(Gson gson) {
        factory = retrofit2.converter.gson.GsonConverterFactory.create(gson.gson);
    }

    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return factory.responseBodyConverter(type, annotations, retrofit);
    }
}
