// Stand-in for the Material dropdown end-icon delegate (renamed copy, package dropdown): its text field and the popup state it last showed.
package dropdown;

import android.widget.AutoCompleteTextView;

public class DropdownMenuDelegate {
    public final AutoCompleteTextView autoCompleteTextView;
    public boolean wasPopupShowing;
    /** Whether the end icon shows the popup as open. */
    public boolean popupShown;

    public DropdownMenuDelegate(AutoCompleteTextView autoCompleteTextView) {
        this.autoCompleteTextView = autoCompleteTextView;
    }

    public void updatePopupState(boolean showing) {
        popupShown = showing;
    }
}
