/*
 * Sets up one list row: it reads the title from the layout's first child and appends three new
 * IntegrationStepView instances after the existing children. The layout must already hold a
 * TextView at index 0, or the cast throws.
 */
package app.integration

import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(linearLayout: LinearLayout) : RecyclerView.ViewHolder(linearLayout) {

    val firstView: IntegrationStepView
    val secondView: IntegrationStepView
    val thirdView: IntegrationStepView
    val titleView: TextView

    init {
        firstView = IntegrationStepView(linearLayout.context)
        secondView = IntegrationStepView(linearLayout.context)
        thirdView = IntegrationStepView(linearLayout.context)
        titleView = linearLayout.getChildAt(0) as TextView

        linearLayout.addView(firstView)
        linearLayout.addView(secondView)
        linearLayout.addView(thirdView)
    }
}
