package de.quarevio.askcharlie

import android.net.Uri
import android.webkit.WebView
import de.quarevio.askcharlie.ProgramStart.allViews
import de.quarevio.askcharlie.ProgramStart.awaitText
import de.quarevio.askcharlie.ProgramStart.tapText
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.StackType

// The lessons bar's "Finanzen" on the lessons profile overview, from the login as LessonsTest starts it: "Profil" opens
// the overview, which makes the lessons plugin the active one. The lessons bar builds its tabs' links on the active
// plugin's root url; the lessons plugin has none, so its stack links are the portal's (as before a lessons screen is up):
// "Finanzen" opens the portal's payment center (payment_web_finances in the app data), which loads the portal's finances
// page in the app (Robolectric's web view loads no page, so the test reads its address) in the payment stack, under the
// lessons bar; its "Jobs" then brings the portal's jobs screen back.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class LessonsFinancesTest : ProgramStartTest() {

    @Test
    fun theLessonsBarsFinanzenAndJobsOpenThePaymentCenterAndTheJobsScreen() {
        backend.publishLessonsProfileOverview(LessonsTest.OVERVIEW)
        val activity = ProgramStart.startAtTheWelcomeScreen()
        ProgramStart.logIn(activity, backend, LessonsTest.ACCOUNT)
        awaitText(activity, "Profil")
        activity.window.decorView.tapText("Profil")
        assertNotNull(activity.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(activity, LessonsTest.PROFILE_OVERVIEW))
        awaitText(activity, "Maths tutoring")
        activity.window.decorView.tapText("Finanzen")
        val payment = checkNotNull(ProgramStart.awaitScreen(activity, PAYMENT_CENTER)) { activity.supportFragmentManager.fragments.toString() }
        val page = Uri.parse(shadowOf(payment.requireView().allViews().filterIsInstance<WebView>().first()).lastLoadedUrl)
        assertEquals("https://examplevendor.localhost/portal/psp/payment/web/finances", page.buildUpon().clearQuery().build().toString())
        assertEquals(StackType.PAYMENT, LessonsPlugin.instance.pluginServiceProvider.navigation.state().value)
        val bar = awaitText(activity, "Profil")
        assertTrue(bar.toString(), bar.containsAll(listOf("Jobs", "Finanzen", "Profil")))
        // "Jobs": the portal's jobs stack (the dashboard in the app data) brings the jobs screen back, under the lessons bar.
        activity.window.decorView.tapText("Jobs")
        assertNotNull(activity.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(activity, JOBS_SCREEN))
        assertEquals(StackType.JOBS, LessonsPlugin.instance.pluginServiceProvider.navigation.state().value)
        val texts = awaitText(activity, "Negotiation")
        assertTrue(texts.toString(), texts.containsAll(listOf("Jobs", "Finanzen", "Profil")))
    }

    private companion object {
        const val PAYMENT_CENTER = "de.talrato.profis.partner.plugin.portal.feature.paymentcenter.PaymentCenterWebFragment"
        const val JOBS_SCREEN = "de.talrato.profis.partner.plugin.portal.feature.jobs.JobsFragment"
    }
}
