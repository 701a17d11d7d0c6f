// Stand-in for Retrofit's GsonConverterFactory (renamed copy, package converter): JSON bodies read into any type with Gson.
package converter;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import payload.ResponsePayload;
import retrofit.Retrofit;

public final class GsonConverterFactory implements Retrofit.BodyConverter {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Object convert(Retrofit retrofit, Type type, ResponsePayload body) throws IOException {
        return gson.fromJson(body.string(), type);
    }
}
