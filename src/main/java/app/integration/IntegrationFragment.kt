/*
 * Builds the integration report page for an IntegrationPageActivity. onCreateView inflates the
 * layout, then onViewCreated reads the activity's OooO checker and OooO0oo demo ad and appends
 * rows and cards to the cas_ip_content container. Each card is a vertical row from
 * IntegrationViews with a bold centred title, followed by IntegrationStepView rows. Those rows are
 * bound to IntegrationStep values picked from AdsManager state, stored preferences, remote config
 * and the checker's own steps. The top rows send clicks to the activity, using ids from its
 * OooOO0O and OooOO0o fields, or to the demo ad. When the activity's OooOO0 flag is set, a timed
 * intro animation runs, and fadeInView supplies its later fades.
 */
package app.integration

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cleveradssolutions.internal.integration.IntegrationPageActivity
import com.smithtommy.tvdemocode.R
import app.ads.api.AdType
import app.ads.task.TaskRunnable
import app.ads.thread.ThreadHelper
import app.cas.RemoteConfig
import app.cas.AppUtilsKt.getApplicationInfo2
import app.mediation.bigo.AdFailureNotifier
import ads.kidoz.AdUtils
import ad.request.AdsManager
import ad.request.ConsentPreferences
import ad.request.DeviceInfoCollector

class IntegrationFragment : Fragment() {
    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Sets the view fully transparent and animates it back to opaque over 500 ms after the given
     * delay. It does nothing when the fragment has no view yet or the id is not found in it. The
     * listener may be null.
     */
    fun fadeInView(id: Int, delay: Long, listener: AnimationEndListener?) {
        var view:  View? =  this.view
        view  =  view?. findViewById(id)
        if(view  ==  null) return
        view.setAlpha(0.0f)
        view.animate().alpha( 1.0f).setStartDelay(delay).setDuration(500).setListener(listener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.cas_ip_fragment_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        var context: Context
        var activity: IntegrationPageActivity?
        super.onViewCreated(view, savedInstanceState)
        val fragmentActivity: FragmentActivity? = this.activity
        if(fragmentActivity is IntegrationPageActivity) activity = fragmentActivity else {
            activity  =  null
        }
        // Any other host activity is finished at once, since every row below reads fields of
        // IntegrationPageActivity.
        if(activity  ==  null) {
            val hostActivity: Activity? = this.activity
            if(hostActivity  !=  null) hostActivity.finish()
        } else {
            activity.findViewById<TextView>(R.id.cas_ip_main_title)!!.setText("CAS.AI")
            val checker: AdapterIntegrationChecker? = activity.OooO
            // Without a checker the method stops here, leaving only the title set above and an
            // empty content container.
            if(checker  ==  null) return
            val demoAd: DemoAd? = activity.OooO0oo
            var contentLayout = view.findViewById<LinearLayout>(R.id.cas_ip_content)!!
            var contentContext = contentLayout.getContext()
            // First action row: horizontal and centred, showing the checker's mediationStep with a
            // right arrow. The activity handles its click and receives the OooOO0O id set below.
            var rowDisplayTestAd =IntegrationViews.createRow(R.drawable.cas_ip_bg_blue_gradient, contentContext)
            rowDisplayTestAd.orientation = 0
            rowDisplayTestAd.gravity = Gravity.CENTER
            context = view.context
            val integrationStepView = IntegrationStepView(context)
            integrationStepView.bindInfo(checker.mediationStep)
            rowDisplayTestAd.addView(integrationStepView)
            IntegrationViews.createIcon(rowDisplayTestAd, R.drawable.cas_ip_ic_arrow_right)
            rowDisplayTestAd.setId(activity.OooOO0O)
            rowDisplayTestAd.setOnClickListener(activity )
            contentLayout.addView(rowDisplayTestAd)
            contentContext = contentLayout.getContext()
            var rowClickExit =IntegrationViews.createRow(R.drawable.cas_ip_bg_blue_gradient, contentContext)
            rowClickExit.orientation = 0
            rowClickExit.gravity = Gravity.CENTER
            IntegrationViews.createText(rowClickExit, "Simulate an ad click", null)
            IntegrationViews.createIcon(rowClickExit, R.drawable.cas_ip_ic_click)
            // demoAd is the click handler here; when the activity has no demo ad, null is passed
            // and no handler is attached.
            rowClickExit.setOnClickListener(demoAd)
            contentLayout.addView(rowClickExit)
            // The reward row and the OooOOO0 flag exist only for a rewarded demo ad; nothing here
            // sets the flag back to false.
            if(demoAd != null && demoAd.adType == AdType.Rewarded) {
                activity.OooOOO0 = true
                contentContext = contentLayout.getContext()
                val rowDisplayRewardMessage = IntegrationViews.createRow(R.drawable.cas_ip_bg_blue_gradient, contentContext)
                rowDisplayRewardMessage.orientation = 0
                rowDisplayRewardMessage.gravity = Gravity.CENTER
                IntegrationViews.createText(rowDisplayRewardMessage, "Simulate earning rewards", null)
                IntegrationViews.createIcon(rowDisplayRewardMessage, R.drawable.cas_ip_ic_circle_green_check)
                rowDisplayRewardMessage.setId(activity.OooOO0o)
                rowDisplayRewardMessage.setOnClickListener(activity )
                contentLayout.addView(rowDisplayRewardMessage)
            }
            val versionStepView: IntegrationStepView
            contentContext = contentLayout.getContext()
            // Integration card: a vertical layout, so each later addView stacks a step row under
            // the bold title.
            val integrationCard =IntegrationViews.createRow(R.drawable.cas_ip_bg_card, contentContext)
            integrationCard.orientation = 1
            var newMessage = IntegrationViews.createText(integrationCard, "Integration", null)
            newMessage.gravity = Gravity.CENTER
            newMessage.setTypeface(newMessage.getTypeface(), Typeface.BOLD)
            contentLayout.addView(integrationCard)
            context = integrationCard.context

            val appStepView = IntegrationStepView(context)
            val currentState: DeviceInfoCollector = AdsManager.defaultState
            val appVersionName = currentState.appVersionName
            // With a version name, the row shows it under the app name, or under App when the name
            // is null. Without one, the all-null step built with 15 is bound instead.
            appStepView.bindInfo(if(appVersionName  !=  null) IntegrationStep(appVersionName, "", 1, currentState.appName  ?: "App") else IntegrationStep(null, null, 0, null, 15))
            integrationCard.addView(appStepView)
            context = integrationCard.context
            val casIdStepView = IntegrationStepView(context)
            val casIdStep = checker.label
            // The unregistered-id warning appears only when no remote config is loaded and the
            // device is online. Offline, a missing config still shows the plain CAS ID row.
            casIdStepView.bindInfo(if(checker.networkConfig  ==  null && AdsManager.networkMonitor.isConnected()) IntegrationStep("", casIdStep, 8, "You are using an unregistered CAS Id. In most cases, the Id is same as app bundle Id.") else IntegrationStep("", casIdStep, 1, "CAS ID"))
            integrationCard.addView(casIdStepView)
            context = integrationCard.context
            val testDeviceStepView =IntegrationStepView(context)
            testDeviceStepView.bindInfo(if(AdsManager.ready) IntegrationStep("", "You are seeing this page because your device ID has been added to the list of test devices", 7, "Test Device") else IntegrationStep(null, null, 0, null, 15))
            integrationCard.addView(testDeviceStepView)
            context = integrationCard.context
            val internetStepView =IntegrationStepView(context)
            // This inverts the pattern of the rows above: being connected binds the all-null step,
            // and only a missing connection produces the message row.
            internetStepView.bindInfo(if(AdsManager.networkMonitor.isConnected()) IntegrationStep(null, null, 0, null, 15) else IntegrationStep("", "The Internet connection is required for ads monetization", 7, "No internet connection"))
            integrationCard.addView(internetStepView)
            context = integrationCard.context
            versionStepView =IntegrationStepView(context)
            // The row first shows a fixed 3.5.1 value. A cached IntegrationViews.casVersion
            // replaces it right away; otherwise the view is handed, with the argument 1, to a
            // TaskRunnable on the shared worker pool instead of being bound here.
            versionStepView.showTitleAndInfo("CAS Version", IntegrationStep("3.5.1", "", 2, null))
            val casVersionStep: IntegrationStep? = IntegrationViews.casVersion
            if(casVersionStep  !=  null) {
                versionStepView.bindInfo(casVersionStep)
            } else {
                ThreadHelper.workerPool.execute(TaskRunnable(versionStepView , 1))
            }
            integrationCard.addView(versionStepView)
            var projectStep: IntegrationStep
            context = integrationCard.context
            var integrationStepView2 = IntegrationStepView(context)
            val activityContext: Activity = checker.activity
            var networkName = checker.network
            var preference: String? = networkName
            val prefs: Iterator<Any?> = AdFailureNotifier.getPreferences(activityContext).getAll().keys.iterator()
            // A stored remote config id other than the current one takes precedence
            while(prefs.hasNext()) {
                var pref = prefs.next() as String
                // Example: checker.network is abc and a key adsremotelasttimexyz exists, so
                // preference becomes xyz. A suffix equal to the current id changes nothing. If
                // several keys differ, whichever the iterator yields last wins, since getAll gives
                // no fixed order.
                if(pref.startsWith("adsremotelasttime", false)) {
                    pref = pref.substring("adsremotelasttime".length)
                    if(networkName != pref) preference = pref
                }
            }
            // readRawConfig returning null for the chosen id marks the project as not linked; any
            // non-null result counts as linked.
            projectStep = if(AdUtils.readRawConfig(activityContext, preference)   ==  null) IntegrationStep("", "The project configuration is not complete. See the Project Setup wiki page for details.", 8, null) else IntegrationStep("", "", 1, null)
            projectStep.title = "Link the project"
            integrationStepView2.bindInfo(projectStep)
            integrationCard.addView(integrationStepView2)
            context = integrationCard.context
            integrationStepView2 = IntegrationStepView(context)
            // Checks the manifest meta-data of the checker activity's application for the Play
            // Services version entry.
            projectStep = if(getApplicationInfo2(checker.activity).metaData.containsKey("com.google.android.gms.version")) IntegrationStep("Included", "", 1, null) else IntegrationStep("Not found", "", 7, null)
            projectStep.title = "Google Play Services"
            integrationStepView2.bindInfo(projectStep)
            integrationCard.addView(integrationStepView2)
            contentContext = contentLayout.getContext()
            var privacyCard =IntegrationViews.createRow(R.drawable.cas_ip_bg_card, contentContext)
            privacyCard.orientation = 1
            newMessage = IntegrationViews.createText(privacyCard, "Privacy regulations", null)
            newMessage.gravity = Gravity.CENTER
            newMessage.setTypeface(newMessage.getTypeface(), Typeface.BOLD)
            contentLayout.addView(privacyCard)
            context = privacyCard.context
            var integrationStepView3 =IntegrationStepView(context)
            // The TCF CMP SDK id is read with a default of 0 when the key is absent.
            val iabCmpSdkId = AdUtils.getPreferences().getInt("IABTCF_CmpSdkID", 0)
            val remoteConfig: RemoteConfig? = checker.networkConfig
            val platform = remoteConfig?.consentPlatform ?: 0

            // A positive CMP SDK id names that CMP. Otherwise consentPlatform from remote config
            // decides, taken as 0 when there is no config: 0 binds the all-null step, 1 shows the
            // CAS Flow notice, and any other value shows the name for id 300. Example: no TCF key
            // and platform 2 give getConsentName(300).
            integrationStepView3.showTitleAndInfo("Active CMP", if(iabCmpSdkId > 0) IntegrationStep(AdUtils.getConsentName(iabCmpSdkId), "", 1, null) else if(platform == 0) IntegrationStep(null, null, 0, null, 15) else if(platform == 1) IntegrationStep("CAS Flow", "Is not Google-certified CMP. Migrate to certified Consent Management Platform or contact support.", 7, null) else IntegrationStep(AdUtils.getConsentName(300), "", 1, null))
            privacyCard.addView(integrationStepView3)
            context = privacyCard.context
            val consentManager: ConsentPreferences = AdsManager.defaultSlot
            var audienceStepView = IntegrationStepView(context)
            val coppaStatus = consentManager.coppaStatus
            // Only coppaStatus values 1 and 2 are recognised; anything else, including 0, shows
            // Undefined with state 7.
            audienceStepView.showTitleAndInfo("Audience", if(coppaStatus == 1) IntegrationStep("Children", "", 1, null) else if(coppaStatus == 2) IntegrationStep("Not Children", "", 1, null) else IntegrationStep("Undefined", "", 7, null))
            privacyCard.addView(audienceStepView)
            context = privacyCard.context
            audienceStepView = IntegrationStepView(context)
            // A yes/no answer only; the label for false is the literal Not.
            val applies = if(consentManager.isGdprApplicable()) "Yes" else "Not"
            audienceStepView.showTitleAndInfo("GDPR Applies", IntegrationStep(applies, "", 1, null))
            privacyCard.addView(audienceStepView)
            context = privacyCard.context
            audienceStepView = IntegrationStepView(context)
            val gdprStatus = consentManager.gdprStatus
            // Same mapping as the audience row: 1 and 2 get labels, and every other value shows
            // Undefined.
            audienceStepView.showTitleAndInfo("GDPR status", if(gdprStatus == 1) IntegrationStep("Accepted", "", 1, null) else if(gdprStatus == 2) IntegrationStep("Denied", "", 1, null) else IntegrationStep("Undefined", "", 7, null))
            privacyCard.addView(audienceStepView)
            context = privacyCard.context
            audienceStepView = IntegrationStepView(context)
            val ccpaStatus = consentManager.ccpaStatus
            // CCPA follows the same pattern, with 1 mapping to opt-out and 2 to opt-in.
            audienceStepView.showTitleAndInfo("CCPA status", if(ccpaStatus == 1) IntegrationStep("Opt Out Sale", "", 1, null) else if(ccpaStatus == 2) IntegrationStep("Opt In Sale", "", 1, null) else IntegrationStep("Undefined", "", 7, null))
            privacyCard.addView(audienceStepView)
            contentContext = contentLayout.getContext()
            privacyCard = IntegrationViews.createRow(R.drawable.cas_ip_bg_card, contentContext)
            privacyCard.orientation = 1
            newMessage = IntegrationViews.createText(privacyCard, "Required Permissions", null)
            newMessage.gravity = Gravity.CENTER
            newMessage.setTypeface(newMessage.getTypeface(), Typeface.BOLD)
            contentLayout.addView(privacyCard)
            // All three required permissions go through getLocationPermissionStep, which returns a
            // ready view that is added straight to the card.
            privacyCard.addView(checker.getLocationPermissionStep("android.permission.INTERNET"))
            privacyCard.addView(checker.getLocationPermissionStep("android.permission.ACCESS_NETWORK_STATE"))
            privacyCard.addView(checker.getLocationPermissionStep("android.permission.ACCESS_WIFI_STATE"))
            contentContext = contentLayout.getContext()
            privacyCard = IntegrationViews.createRow(R.drawable.cas_ip_bg_card, contentContext)
            privacyCard.orientation = 1
            newMessage = IntegrationViews.createText(privacyCard, "Optional Permissions", null)
            newMessage.gravity = Gravity.CENTER
            newMessage.setTypeface(newMessage.getTypeface(), Typeface.BOLD)
            contentLayout.addView(privacyCard)
            // The advertising ID permission uses getPermissionStep with its own description and
            // false. Coarse location goes through getLocationPermissionStep like the required
            // permissions.
            privacyCard.addView(checker.getPermissionStep("com.google.android.gms.permission.AD_ID", "The permission allows to use the Advertiser ID in ad requests", false))
            privacyCard.addView(checker.getLocationPermissionStep("android.permission.ACCESS_COARSE_LOCATION"))
            contentContext = contentLayout.getContext()
            privacyCard = IntegrationViews.createRow(R.drawable.cas_ip_bg_card, contentContext)
            privacyCard.orientation = 1
            newMessage = IntegrationViews.createText(privacyCard, "Device", null)
            newMessage.gravity = Gravity.CENTER
            newMessage.setTypeface(newMessage.getTypeface(), Typeface.BOLD)
            contentLayout.addView(privacyCard)
            context = privacyCard.context
            integrationStepView3 = IntegrationStepView(context)
            integrationStepView3.bindInfo(checker.countryStep)
            privacyCard.addView(integrationStepView3)
            context = privacyCard.context
            integrationStepView3 = IntegrationStepView(context)
            integrationStepView3.bindInfo(IntegrationStep(Build.VERSION.RELEASE, "", 1, "Android"))
            privacyCard.addView(integrationStepView3)
            context = privacyCard.context
            integrationStepView3 = IntegrationStepView(context)
            // Only screenDensityClass 5 is labelled Tablet; every other value shows Phone.
            integrationStepView3.bindInfo(IntegrationStep(if(AdsManager.defaultState.screenDensityClass == 5) "Tablet" else "Phone", "", 1, "Type"))
            privacyCard.addView(integrationStepView3)
            // The intro runs only when the activity's OooOO0 flag is set. The logo moves from 0 to
            // 1500 ms and the test-ad message from 500 to 1500 ms. The nice-job text scales from
            // 3000 to 4000 ms and the check mark fades from 3000 to 3500 ms. Header and content
            // fade from 3500 to 4000 ms, and the content fade carries AnimationEndListener.
            if(activity.OooOO0) {
                val animationEndListener =  AnimationEndListener(this)
                val logoImageView: View = view.findViewById(R.id.cas_ip_logo)!!
                logoImageView.setScaleX(1.5f)
                logoImageView.setScaleY(1.5f)
                var metrics = logoImageView.getContext().getResources().getDisplayMetrics()
                // Offsets are dp converted to pixels with rounding. At density 2.0, 150 dp gives
                // 150*2.0+0.5 = 300.5, truncated to 300, so the logo starts 300 px left; the 50 dp
                // offset gives 100 px down.
                logoImageView.setTranslationX(-((150 * metrics.density + 0.5f).toInt()).toFloat())
                metrics = logoImageView.getContext().getResources().getDisplayMetrics()
                logoImageView.setTranslationY((50 * metrics.density + 0.5f).toInt().toFloat())
                // Starting at 180 degrees about the Y axis and overshooting back to 0 flips the
                // logo into place.
                logoImageView.setRotationY(180f)
                logoImageView.animate().scaleX(1.0f).scaleY(1.0f).translationX( 0.0f).translationY( 0.0f).rotationY( 0.0f).setInterpolator(OvershootInterpolator()).setStartDelay(0).setDuration(1500).start()
                val displayClickMessage = view.findViewById<View>(R.id.cas_ip_displaying_test_ad)!!
                displayClickMessage.setScaleX(2.0f)
                displayClickMessage.setScaleY(2.0f)
                displayClickMessage.setAlpha(0.0f)
                // There is no start call because a ViewPropertyAnimator starts on its own. Passing
                // null clears any listener left on this view's animator.
                displayClickMessage.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setStartDelay(500).setDuration(1000).setListener( null)
                val bestJobNiceMessage =view.findViewById<View>(R.id.cas_ip_nice_job)!!
                bestJobNiceMessage.setScaleX(1.5f)
                bestJobNiceMessage.setScaleY(1.5f)
                val parentView: ViewParent? = bestJobNiceMessage.getParent()
                if(parentView != null) {
                    val bestJobParent: View = parentView as View
                    // Posted rather than run directly, so it runs from the main-thread queue after
                    // this method returns. It is skipped when the text has no parent.
                    bestJobParent.post(ExpandViewRunnable(bestJobParent))
                }

                bestJobNiceMessage.animate().scaleX(1.0f).scaleY(1.0f).setStartDelay(3000).setDuration(1000).setListener(null)
                // fadeInView hides each view immediately, so the header and every card built above
                // stay invisible until their delay passes.
                fadeInView(R.id.cas_ip_check_integrated, 3000, null)
                fadeInView(R.id.cas_ip_container_header, 3500, null)
                fadeInView(R.id.cas_ip_content, 3500, animationEndListener)
            }
        }
    }
}
