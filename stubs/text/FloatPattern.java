// Stand-in for the Kotlin float-format check (renamed copy, package text): the pattern a string must match to be parsed as a Double (decimal, NaN or Infinity, as Double.valueOf reads them).
package text;

import kotlin.text.Regex;

public final class FloatPattern {
    /**
     * Hexadecimal floats such as 0x1p3 never match here, unlike Kotlin's check.
     */
    public static final Regex value = new Regex(
            "[\\x00-\\x20]*[+-]?(NaN|Infinity|((\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)[fFdD]?)[\\x00-\\x20]*");

    private FloatPattern() {
    }
}
