/*
 * Obtains a StaticLayout builder over text from index 0 up to textSize, which serves as the end
 * index. The width is Integer.MAX_VALUE, so width never forces a wrap in practice. For example,
 * with "hello" and 5, all five characters are laid out.
 */
package compat;

import android.text.StaticLayout;
import android.text.TextPaint;

public final class StaticLayoutBuilderCompat {
    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence text, int textSize, TextPaint textPaint /* TextPaint */) {
        return StaticLayout.Builder.obtain(
                text, 0,
                textSize,
                textPaint,
                Integer.MAX_VALUE
        );
    }
}
