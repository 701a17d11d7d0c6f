package bubble;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * Plain mutable holder with public fields; nothing here checks ranges or nulls, so callers must
 * set consistent values.
 */
public final class BubbleItemStyle {
     public String badgeText = "";
     public Drawable selectedIcon;
     public Drawable unselectedIcon;
     public float iconScale;
     public String title;
     public float textSize;
     public float textWidth;
     public float horizontalPadding;
     public int padding;
     public int selectedColor = Color.BLUE; // Default selected color
     public int unselectedColor = Color.BLACK; // Default unselected color
     public int badgeTextColor;
     public int badgeBackgroundColor = Integer.MIN_VALUE; // Default badge background color
     public int badgeNoneColor = Color.WHITE; // Default badge none color
     public int textColor = Color.BLACK; // Default text color
}
