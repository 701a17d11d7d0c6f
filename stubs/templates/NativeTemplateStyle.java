// Stand-in for the native-template style of the Google native templates: the colours a TemplateView paints with.
package templates;

import android.graphics.drawable.ColorDrawable;

public final class NativeTemplateStyle {
    public ColorDrawable mainBackground;
    public ColorDrawable backgroundColorDrawable;
    public ColorDrawable ctaBackground;
    public ColorDrawable primaryTextBackground;
    public ColorDrawable secondaryTextBackground;
    public ColorDrawable tertiaryTextBackground;
    public int primaryTextColor;
    public int secondaryTextColor;
    public int tertiaryTextColor;
    public int ctaTextColor;
}
