// Stand-in for Retrofit's OptionalConverterFactory (renamed copy, package retrofit): Optional<T> bodies, T converted by the other converters.
package retrofit;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import payload.ResponsePayload;

public final class OptionalConverterFactory implements Retrofit.BodyConverter {
    public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();

    @Override
    public Object convert(Retrofit retrofit, Type type, ResponsePayload body) throws IOException {
        if (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() != Optional.class) {
            return NOT_MINE;
        }
        return Optional.ofNullable(retrofit.convert(((ParameterizedType) type).getActualTypeArguments()[0], body));
    }
}
