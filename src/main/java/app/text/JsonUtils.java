/*
 * Narrows generic encoders and decoders to their JSON forms, flushes output at the end of
 * encoding, and builds messages by filling "%s" placeholders leniently. The two narrowing methods
 * either return the same object cast or throw IllegalStateException naming the actual class.
 * formatLenient does not throw for an argument whose toString fails; it puts a marker in its
 * place.
 */
package app.text;

import java.util.logging.Level;
import java.util.logging.Logger;

import util.ArgChecks;
import util.ClassNames;

import base.Unit;

import output.Flushable;

import encoding.Decoder;
import encoding.Encoder;

import json.JsonDecoder;
import json.JsonEncoder;

public final class JsonUtils {
  public static final JsonDecoder asJsonDecoder(Decoder decoder) {
    ArgChecks.checkParameterNotNull(decoder, "<this>");
    JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
    if (jsonDecoder != null) {
      return jsonDecoder;
    }
    throw new IllegalStateException("This serializer can be used only with Json format." + "Expected Decoder to be JsonDecoder, got " + ClassNames.of(decoder.getClass()));
  }

  public final static JsonEncoder asJsonEncoder(Encoder encoder) {
    ArgChecks.checkParameterNotNull(encoder, "<this>");
    JsonEncoder jsonEncoder = encoder instanceof JsonEncoder ? (JsonEncoder) encoder : null;
    if (jsonEncoder != null) {
      return jsonEncoder;
    }
    throw new IllegalStateException("This serializer can be used only with Json format." + "Expected Encoder to be JsonEncoder, got " + ClassNames.of(encoder.getClass()));
  }

  /**
   * Flushes the target and returns the shared Unit.OooO0oO value.
   */
  public static final Unit finishEncoding(Flushable flushable) {
    ArgChecks.checkParameterNotNull(flushable, "<this>");
    flushable.flush();
    return Unit.OooO0oO;
  }


    public static String formatLenient(String template, Object... args) {
        // Converts each argument to a string in place, so the caller's varargs array is
        // overwritten; null becomes "null".
        for (int i = 0; i < args.length; ++i) {
            Object arg = args[i];

            if (arg == null) {
                args[i] = "null";
            } else {
                try {
                    args[i] = arg.toString();
                } catch (Exception t) {
                    // Failed to toString() the object
                    String objectToString =
                        arg.getClass().getName()
                            + '@'
                            + Integer.toHexString(System.identityHashCode(arg));
                    // A failing toString is logged at WARNING on the root logger and replaced by a
                    // marker such as "<Foo@1b6d3586 threw java.lang.IllegalStateException>", built
                    // from the identity hash because toString already failed.
                    Logger.getLogger("")
                        .log(
                            Level.WARNING,
                            "Exception during lenientFormat for " + objectToString,
                            t);

                    args[i] = "<" + objectToString + " threw " + t.getClass().getName() + ">";
                }
            }
        }

        // start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int templateLength = template.length();
        int i = 0;
        // Fills placeholders left to right, one argument each; spare placeholders stay as literal
        // "%s", e.g. ("a=%s b=%s", 1) gives "a=1 b=%s".
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, templateLength);

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }

}
