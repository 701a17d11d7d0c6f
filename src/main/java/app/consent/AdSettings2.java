/*
 * Builds a bottom sheet dialog by hand: setContentView wraps the layout in a white, clickable
 * frame anchored at the bottom of a full-window container whose empty area is a view that routes
 * taps to OutsideTouchListener. onCreate stretches the window over the whole screen with a
 * transparent background, so only the sheet shows and every tap beside it reaches that view. The
 * Sheet object holds the sheet's state and a weak link to its frame, and insets go to
 * InsetsListener.
 */
package app.consent;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;

/**
 * The consent sheet's own bottom dialog, for when the design library's sheet cannot be made: the
 * content sits at the bottom of the screen, full width, and stays there.
 */
public final class AdSettings2 extends AppCompatDialog {
    /**
     * Slide the sheet out when it is dismissed.
     */
    public boolean consentDialog;
    public Sheet sheet;
    /**
     * Back and a tap outside the sheet may cancel; the tap also needs the theme's
     * windowCloseOnTouchOutside, read once by OutsideTouchListener.
     */
    public boolean cancelable = true;
    public boolean touchFlagResolved;
    public boolean closeOnTouchOutside;
    /**
     * The window draws behind the system bars and the sheet takes their insets.
     */
    public boolean edgeToEdge;

    public AdSettings2(Context context) {
        super(context);
    }

    public void initSheet() {
        sheet = new Sheet();
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        // Mirrored so the current flag stays readable from this dialog.
        cancelable = flag;
    }

    /**
     * The layout goes into a sheet at the bottom of a full-window container; the rest of the
     * container is the outside area.
     */
    @Override
    public void setContentView(int layoutResID) {
        // The Sheet is made on first use, so viewRef can always be set below.
        if (sheet == null) {
            initSheet();
        }
        Context context = getContext();
        FrameLayout container = new FrameLayout(context);
        View outside = new View(context);
        outside.setOnClickListener(new OutsideTouchListener(this));
        // -1 is MATCH_PARENT and -2 WRAP_CONTENT: the outside view fills the container, the sheet
        // spans the width at its content's height.
        container.addView(outside, new FrameLayout.LayoutParams(-1, -1));
        FrameLayout bottomSheet = new FrameLayout(context);
        bottomSheet.setBackgroundColor(Color.WHITE);
        // Taps on the sheet itself stay there instead of reaching the outside area.
        bottomSheet.setClickable(true);
        getLayoutInflater().inflate(layoutResID, bottomSheet, true);
        container.addView(bottomSheet, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        // Weak, so the Sheet does not keep the frame alive after the dialog is gone.
        sheet.viewRef = new WeakReference<>(bottomSheet);
        ViewCompat.setOnApplyWindowInsetsListener(bottomSheet, new InsetsListener(this, new StatusHolder(0)));
        bottomSheet.addOnAttachStateChangeListener(new ViewAttachListener());
        // The container, not the raw layout, becomes the dialog's content.
        super.setContentView(container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // consentDialog must be set before the dialog is first shown, since onCreate runs then
            // and only once.
            if (consentDialog) {
                window.setWindowAnimations(android.R.style.Animation_InputMethod);
            }
        }
    }

    /**
     * The sheet's behaviour: whether a drag may move it and its state (3 expanded, 4 collapsed).
     */
    public static final class Sheet {
        public boolean draggable = true;
        public int state = 4;
        public boolean fitToContents = true;
        public int peekHeight;
        public int parentHeight;
        public int minHeight;
        public int topInset;
        public int bottomInset;
        public WeakReference<View> viewRef;

        /**
         * The height the system bars take from the sheet.
         */
        public int getInsetOffset() {
            // Example: topInset 24 and bottomInset 48 give an offset of 72.
            return topInset + bottomInset;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
