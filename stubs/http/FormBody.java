// Stand-in for OkHttp's FormBody (renamed copy, package http): an application/x-www-form-urlencoded body of encoded pairs.
package http;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp.RequestBody;

public final class FormBody extends RequestBody {
    public FormBody(List<String> encodedNames, List<String> encodedValues) {
        super(okhttp3.RequestBody.create(join(encodedNames, encodedValues),
                okhttp3.MediaType.get("application/x-www-form-urlencoded")));
    }

    static String join(List<String> names, List<String> values) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < names.size(); i++) {
            sb.append(i > 0 ? "&" : "").append(names.get(i)).append('=').append(values.get(i));
        }
        return sb.toString();
    }

    public static final class Builder {
        public final List<String> names = new ArrayList<>();
        public final List<String> values = new ArrayList<>();

        /** Form-encodes both name and value. */
        public Builder add(String name, String value) {
            // URLEncoder writes a space as "+", while OkHttp's FormBody.Builder writes it as
            // "%20", so bodies with spaces can differ.
            names.add(URLEncoder.encode(name, StandardCharsets.UTF_8));
            values.add(URLEncoder.encode(value, StandardCharsets.UTF_8));
            return this;
        }
    }
}
