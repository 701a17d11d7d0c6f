/*
 * Shows the checker's steps as a scrolling list for an IntegrationPageActivity. The view is a bare
 * RecyclerView built in code. Once onViewCreated finds the activity's OooO checker, it sets the
 * page title and attaches an IntegrationAdapter over checker.steps.
 */
package app.integration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cleveradssolutions.internal.integration.IntegrationPageActivity
import com.smithtommy.tvdemocode.R

class MediationFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        var activity: IntegrationPageActivity?
        super.onViewCreated(view, savedInstanceState)
        val fragmentActivity: FragmentActivity? = this.activity
        if(fragmentActivity is IntegrationPageActivity) activity = fragmentActivity else {
            activity  =  null
        }
        // Unlike IntegrationFragment, a different host or a missing checker only leaves the list
        // empty; no activity is finished.
        if(activity  ==  null) return
        val checker: AdapterIntegrationChecker? = activity.OooO
        if(checker  ==  null) return
        val title = "Mediation " + checker.countryStep.state
        activity.findViewById<TextView>(R.id.cas_ip_main_title)!!.setText(title)
        (view as RecyclerView).layoutManager = LinearLayoutManager(context)
        view.setAdapter(IntegrationAdapter(checker.steps))
    }
}
