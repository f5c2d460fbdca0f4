package de.quarevio.askcharlie

import java.util.Collections
import de.quarevio.askcharlie.ProgramStart.tapText
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

// The craftsmen profile's FAQ page, reached from the profile overview: a partner whose account has a craftsmen profile logs
// in, taps the bar's "Profil" tab and the profile overview shows its FAQ section (as in CraftsmenTabsTest). A tap on the
// section opens its navigation url as served (/profile/faq on the craftsmen web base; the route "profile_faq" of
// plugin.craftsmen in the app data's link table, stacked on the profile stack) through the craftsmen plugin's link handler,
// whose handler (ProfileFaqDestination) puts the FAQ page above the overview. The page loads the partner's FAQ answers from
// the backend stand-in and shows each question with the answer served for it; no browser is started.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class CraftsmenFaqTest : ProgramStartTest() {

    @Test
    fun theOverviewsFaqSectionOpensTheFaqPageWithTheServedAnswers() {
        backend.publishCraftsmenProfileOverview("""{
            "profile_info":{"name":"Weber Fliesen GmbH","description":"Fliesen und Bäder aus einer Hand.",
                "main_profile_navigation_url":"https://craftsmen.examplevendor.localhost/profile/main-info"},
            "faq_info":{"answered":2,"count":7,"navigation_url":"https://craftsmen.examplevendor.localhost/profile/faq"}}""")
        backend.publishCraftsmenFaq(mapOf(
            "price_answer" to "Nach Aufmaß, ab 45 € je Quadratmeter.",
            "award_answer" to "Meisterbetrieb seit 2009.",
        ))
        val activity = ProgramStart.startAtTheWelcomeScreen()
        ProgramStart.logIn(activity, backend, ProgramStart.ACCOUNT)
        ProgramStart.awaitText(activity, "Profil")
        activity.window.decorView.tapText("Profil")
        ProgramStart.awaitText(activity, "Anyone can complete the FAQ")
        activity.window.decorView.tapText("Anyone can complete the FAQ")
        val faq = ProgramStart.awaitScreen(activity, FAQ_PAGE)
        assertTrue(activity.supportFragmentManager.fragments.toString(), faq != null)
        val texts = ProgramStart.awaitText(activity, "Meisterbetrieb seit 2009.")
        assertTrue(backend.requests.toString(), "GET /craftsmen/sp/native/profile/faq" in backend.requests)
        // Each answer shows with its question.
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, listOf("My prices", "Nach Aufmaß, ab 45 € je Quadratmeter.")) >= 0)
        assertTrue(texts.toString(), texts.indexOf("Nach Aufmaß, ab 45 € je Quadratmeter.") < texts.indexOf("Meisterbetrieb seit 2009."))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    private companion object {
        const val FAQ_PAGE = "de.talrato.profis.partner.plugin.craftsmen.features.profile.faqs.FAQFragment"
    }
}
