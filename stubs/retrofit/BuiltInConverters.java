// Stand-in for Retrofit's BuiltInConverters (renamed copy, package retrofit): bodies asked for as ResponsePayload or String pass as read.
package retrofit;

import java.io.IOException;
import java.lang.reflect.Type;

import payload.ResponsePayload;

public final class BuiltInConverters implements Retrofit.BodyConverter {
    @Override
    public Object convert(Retrofit retrofit, Type type, ResponsePayload body) throws IOException {
        if (type == ResponsePayload.class) {
            return body;
        }
        // Takes String here, unlike Retrofit's built-in converters, which leave it to another
        // converter.
        return type == String.class ? body.string() : NOT_MINE;
    }
}
