// Stand-in for a renamed media library's subtitle cue (package caption): its text, bitmap and layout, as a bundle restores them.
package caption;

import android.graphics.Bitmap;
import android.text.Layout;
import app.billing.BundleReader;

public final class Caption implements BundleReader {
    public static final String KEY_TEXT = "text";
    public static final String KEY_TEXT_ALIGNMENT = "textAlignment";
    public static final String KEY_MULTI_ROW_ALIGNMENT = "multiRowAlignment";
    public static final String KEY_BITMAP = "bitmap";
    public static final String KEY_LINE = "line";
    public static final String KEY_LINE_TYPE = "lineType";
    public static final String KEY_LINE_ANCHOR = "lineAnchor";
    public static final String KEY_POSITION = "position";
    public static final String KEY_POSITION_ANCHOR = "positionAnchor";
    public static final String KEY_TEXT_SIZE = "textSize";
    public static final String KEY_TEXT_SIZE_TYPE = "textSizeType";
    public static final String KEY_SIZE = "size";
    public static final String KEY_BITMAP_HEIGHT = "bitmapHeight";
    public static final String KEY_WINDOW_COLOR = "windowColor";
    public static final String KEY_WINDOW_COLOR_SET = "windowColorSet";
    public static final String KEY_VERTICAL_TYPE = "verticalType";
    public static final String KEY_SHEAR_DEGREES = "shearDegrees";

    /**
     * This holds the builder itself, so later writes to the builder change this caption, while the
     * media engine's cue copies each value.
     */
    public final Builder values;

    private Caption(Builder values) {
        this.values = values;
    }

    /** The values of a cue being built; an unset number holds its type's lowest value. */
    public static final class Builder {
        public CharSequence text;
        public Layout.Alignment textAlignment;
        public Layout.Alignment multiRowAlignment;
        public Bitmap bitmap;
        public float line = -Float.MAX_VALUE;
        public int lineType = Integer.MIN_VALUE;
        public int lineAnchor = Integer.MIN_VALUE;
        public float position = -Float.MAX_VALUE;
        public int positionAnchor = Integer.MIN_VALUE;
        public float textSize = -Float.MAX_VALUE;
        public int textSizeType = Integer.MIN_VALUE;
        public float size = -Float.MAX_VALUE;
        public float bitmapHeight = -Float.MAX_VALUE;
        public int windowColor = 0xFF000000;
        public boolean windowColorSet;
        public int verticalType = Integer.MIN_VALUE;
        public float shearDegrees;

        public Caption build() {
            // Nothing is checked here, while the media engine's cue constructor requires exactly
            // one of text and bitmap and throws otherwise.
            return new Caption(this);
        }
    }
}
