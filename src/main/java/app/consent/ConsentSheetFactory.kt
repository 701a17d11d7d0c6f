/*
 * Supplies the consent UI. create returns a ConsentSheetImpl typed as ConsentPlatform, and
 * createConsentDialog builds the bottom sheet that holds the consent layout.
 */
package app.consent

import android.app.Dialog
import android.content.Context
import androidx.annotation.DoNotInline
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.smithtommy.tvdemocode.R

object ConsentSheetFactory {

    @JvmStatic
    @DoNotInline
    fun create(context: Context): ConsentPlatform {
        return ConsentSheetImpl(context)
    }

    @JvmStatic
    fun createConsentDialog(context: Context): Dialog {
        return BottomSheetDialog(context).apply {
            // Cancel and drag are both disabled and the sheet opens fully expanded, so back
            // presses, outside taps and swipes cannot dismiss it; it must be closed from code.
            setCancelable(false)
            setDismissWithAnimation(true)
            setContentView(R.layout.cas_consent_layout)
            behavior.apply {
                isDraggable = false
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
