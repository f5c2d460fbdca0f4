package de.quarevio.askcharlie

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import de.quarevio.askcharlie.ProgramStart.semanticsNodes
import de.quarevio.askcharlie.ProgramStart.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import kotlinx.serialization.json.JsonPrimitive

// The craftsmen profile's social media links, edited from the profile overview: a partner whose account has a craftsmen
// profile logs in, taps the bar's "Profil" tab, and the overview shows its social media section (the overview's
// social_media_info). A tap on the section opens its navigation url (/profile/social-media on the craftsmen web base; the
// route "profile_social_media" of plugin.craftsmen in the app data, stacked on the profile stack) through the craftsmen
// plugin's link handler, whose handler (SocialMediaLinkHandler) shows the social media page. The page loads the links the
// backend stand-in holds into its inputs; the partner enters the website and taps the page's button, the six links go to
// the stand-in and the page shows the links the stand-in holds afterwards.
class CraftsmenSocialMediaTest : ProgramStartTest() {

    @Test
    fun theOverviewsSocialMediaSectionOpensTheLinksPageWhoseSavedWebsiteReachesTheBackend() {
        backend.publishCraftsmenProfileOverview(profileOverviewWith(""""social_media_info":{"has_xing":true,"navigation_url":"https://craftsmen.examplevendor.localhost/profile/social-media"}"""))
        backend.publishCraftsmenSocialMedia(mapOf("xing" to XING))
        val activity = openTheOverviewsSection(backend, "Social media (verified)", SOCIAL_MEDIA_PAGE)
        // The links held show in their inputs.
        ProgramStart.awaitText(activity, XING)
        replaceText(activity, "", WEBSITE)
        ProgramStart.awaitText(activity, WEBSITE)
        activity.window.decorView.tapText("Go to the app")
        awaitApp { backend.craftsmenSocialMedia()?.get("website") == WEBSITE }
        assertEquals(mapOf("website" to WEBSITE, "xing" to XING, "linkedin" to "", "facebook" to "", "instagram" to "", "pinterest" to ""),
            backend.craftsmenSocialMedia())
        // The page reads the links back after the save.
        awaitApp { backend.requests.count { it == "GET /craftsmen/sp/native/profile/social-media" } >= 2 }
        val texts = ProgramStart.awaitText(activity, WEBSITE)
        assertTrue(texts.toString(), XING in texts)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    private companion object {
        const val SOCIAL_MEDIA_PAGE = "de.talrato.profis.partner.plugin.craftsmen.features.profile.socialmedia.SocialMediaFragment"
        const val XING = "https://www.xing.com/pages/weber-fliesen"
        const val WEBSITE = "https://weber-fliesen.example"
    }
}

// The social media page's submit (SubmitCraftsmenAction) with a link the backend refuses: the stand-in answers a website
// that is no http(s) address with a validation error naming the website as its source; the page shows the error's text
// under the website's input and the stand-in keeps the links it held.
class CraftsmenSocialMediaErrorTest : ProgramStartTest() {

    @Test
    fun aRefusedWebsiteShowsTheBackendsErrorAtItsInput() {
        backend.publishCraftsmenProfileOverview("""{
            "profile_info":{"name":"Weber Fliesen GmbH","description":"Fliesen und Bäder aus einer Hand."},
            "social_media_info":{"has_xing":true,"navigation_url":"https://craftsmen.examplevendor.localhost/profile/social-media"}}""")
        backend.publishCraftsmenSocialMedia(mapOf("xing" to XING))
        val activity = openTheOverviewsSection(backend, "Social media (verified)", SOCIAL_MEDIA_PAGE)
        ProgramStart.awaitText(activity, XING)
        replaceText(activity, "", "weber-fliesen.example")
        ProgramStart.awaitText(activity, "weber-fliesen.example")
        activity.window.decorView.tapText("Go to the app")
        ProgramStart.awaitText(activity, "website is not an http(s) address")
        assertTrue(backend.requests.toString(), "POST /craftsmen/sp/native/profile/social-media" in backend.requests)
        assertEquals(mapOf("xing" to XING), backend.craftsmenSocialMedia())
    }

    private companion object {
        const val SOCIAL_MEDIA_PAGE = "de.talrato.profis.partner.plugin.craftsmen.features.profile.socialmedia.SocialMediaFragment"
        const val XING = "https://www.xing.com/pages/weber-fliesen"
    }
}

// The craftsmen profile's main info, edited from the profile overview: with a profile picture the overview shows its "About
// me" card, whose tap opens the profile's main info url (the overview's main_profile_navigation_url, /profile/main-info on the
// craftsmen web base; the route "profile_main_info" of plugin.craftsmen in the app data, stacked on the profile stack) through
// the craftsmen plugin's link handler, whose handler (ProfileMainInfoDestination) shows the main info page. The page loads the
// main info the backend stand-in holds into its form; the partner changes the company name and taps the form's button, the
// main info goes to the stand-in (with the small-business flag as loaded), the app confirms it in a toast and leaves the page,
// and the overview, reloaded as it shows again, shows the new name and the ranges of years and employees in the plural.
class CraftsmenMainInfoTest : ProgramStartTest() {

    @Test
    fun theOverviewsAboutMeCardOpensTheMainInfoPageWhoseSavedNameShowsInTheOverview() {
        backend.publishCraftsmenProfileOverview("""{
            "profile_info":{"name":"Weber Fliesen GmbH","description":"Fliesen und Bäder aus einer Hand.",
                "profile_picture_url":"http://localhost:18080/craftsmen/logo.png",
                "main_profile_navigation_url":"https://craftsmen.examplevendor.localhost/profile/main-info"}}""")
        backend.publishCraftsmenMainInfo("""{"name":"Weber Fliesen GmbH","description":"$DESCRIPTION",
            "number_of_employees":"2-5","years_of_experience":"10+","is_small_business":true,
            "profile_picture_url":"http://localhost:18080/craftsmen/logo.png"}""")
        val activity = openTheOverviewsSection(backend, "About me", MAIN_INFO_PAGE)
        // The main info held fills the form, under its labels.
        val form = ProgramStart.awaitText(activity, "Weber Fliesen GmbH")
        assertTrue(form.toString(), DESCRIPTION in form && "2–5 employees" in form && "More than 10 years" in form)
        assertTrue(form.toString(), listOf("About us", "Number of employees", "Years of experience").all { it in form })
        replaceText(activity, "Weber Fliesen GmbH", NEW_NAME)
        ProgramStart.awaitText(activity, NEW_NAME)
        activity.window.decorView.tapText("Save")
        awaitApp { (backend.craftsmenMainInfo()?.get("name") as? JsonPrimitive)?.content == NEW_NAME }
        val saved = checkNotNull(backend.craftsmenMainInfo())
        assertEquals(saved.toString(), listOf(DESCRIPTION, "2-5", "10+", "true"),
            listOf("description", "number_of_employees", "years_of_experience", "is_small_business").map { (saved[it] as JsonPrimitive).content })
        // The page leaves for the overview, which shows the new name.
        assertTrue(activity.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(activity, PROFILE_OVERVIEW) != null)
        ProgramStart.awaitText(activity, NEW_NAME)
        ProgramStart.awaitText(activity, "10+ years of experience, 2-5 employees")
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    private companion object {
        const val MAIN_INFO_PAGE = "de.talrato.profis.partner.plugin.craftsmen.features.profile.maininfo.MainInfoFragment"
        const val PROFILE_OVERVIEW = "de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.OverviewFragment"
        const val NEW_NAME = "Weber Fliesen & Bad GmbH"
        const val DESCRIPTION = "Fliesen und Bäder aus einer Hand: wir planen, fliesen und sanieren Bäder, Küchen und Terrassen " +
            "in Köln und Umgebung, seit über zehn Jahren als Meisterbetrieb."
    }
}

// The main info form's check before saving (MainInfoValidator, the form's button): a description shorter than 100
// characters is refused; the form shows the description's error and nothing goes to the backend stand-in.
class CraftsmenMainInfoInvalidTest : ProgramStartTest() {

    @Test
    fun aTooShortDescriptionIsRefusedWithItsError() {
        backend.publishCraftsmenProfileOverview("""{
            "profile_info":{"name":"Weber Fliesen GmbH","description":"Fliesen und Bäder aus einer Hand.",
                "profile_picture_url":"http://localhost:18080/craftsmen/logo.png",
                "main_profile_navigation_url":"https://craftsmen.examplevendor.localhost/profile/main-info"}}""")
        backend.publishCraftsmenMainInfo("""{"name":"Weber Fliesen GmbH","description":"Fliesen und Bäder aus einer Hand.",
            "number_of_employees":"2-5","years_of_experience":"10+","profile_picture_url":"http://localhost:18080/craftsmen/logo.png"}""")
        val activity = openTheOverviewsSection(backend, "About me", MAIN_INFO_PAGE)
        ProgramStart.awaitText(activity, "Fliesen und Bäder aus einer Hand.")
        activity.window.decorView.tapText("Save")
        ProgramStart.awaitText(activity, "Please write at least 100 characters.")
        assertTrue(backend.requests.toString(), backend.requests.none { it == "POST /craftsmen/sp/native/profile/main-info" })
        assertEquals("Fliesen und Bäder aus einer Hand.", (backend.craftsmenMainInfo()?.get("description") as? JsonPrimitive)?.content)
    }

    private companion object {
        const val MAIN_INFO_PAGE = "de.talrato.profis.partner.plugin.craftsmen.features.profile.maininfo.MainInfoFragment"
    }
}

// The craftsmen profile's FAQ, answered from the profile overview: the overview's FAQ section opens the FAQ page (as in
// CraftsmenFaqTest) with the answers the backend stand-in holds; the partner answers the next question (how many new
// customers he can take on) and taps "Send": the seven answers go to the stand-in, each under its question, the page
// leaves for the overview, and the overview, reloaded as it shows again, counts the new answer in its FAQ progress.
class CraftsmenFaqSaveTest : ProgramStartTest() {

    @Test
    fun theFaqPagesSentAnswerReachesTheBackendAndTheOverviewsProgress() {
        backend.publishCraftsmenProfileOverview(profileOverviewWith(""""faq_info":{"answered":1,"count":7,"navigation_url":"https://craftsmen.examplevendor.localhost/profile/faq"}"""))
        backend.publishCraftsmenFaq(mapOf("price_answer" to PRICE))
        val activity = openTheOverviewsSection(backend, "Anyone can complete the FAQ", FAQ_PAGE)
        ProgramStart.awaitText(activity, PRICE)
        replaceText(activity, "", NEW_CUSTOMERS)
        ProgramStart.awaitText(activity, NEW_CUSTOMERS)
        activity.window.decorView.tapText("Send")
        awaitApp { backend.craftsmenFaqAnswers()?.get("new_customer_answer") == NEW_CUSTOMERS }
        assertEquals(listOf(PRICE, NEW_CUSTOMERS), backend.craftsmenFaqAnswers()?.values?.filter { it.isNotEmpty() })
        // The page leaves for the overview, which counts two answers.
        assertTrue(activity.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(activity, PROFILE_OVERVIEW) != null)
        ProgramStart.awaitText(activity, "(2/7)")
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    private companion object {
        const val FAQ_PAGE = "de.talrato.profis.partner.plugin.craftsmen.features.profile.faqs.FAQFragment"
        const val PROFILE_OVERVIEW = "de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.OverviewFragment"
        const val PRICE = "Nach Aufmaß, ab 45 € je Quadratmeter."
        const val NEW_CUSTOMERS = "Zwei bis drei neue Kunden im Monat."
    }
}

/** Logs the craftsmen partner in, opens the bar's "Profil" (the profile overview) and taps its [section]: [page] opens. */
internal fun openTheOverviewsSection(backend: BackendStandIn, section: String, page: String): FragmentActivity {
    val activity = ProgramStart.openTheProfile(backend, ProgramStart.ACCOUNT)
    ProgramStart.awaitText(activity, section)
    activity.window.decorView.tapText(section)
    assertTrue(activity.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(activity, page) != null)
    return activity
}

/** The craftsmen partner's profile overview as the backend serves it: the profile's info (its main info page's link) and [sections]. */
internal fun profileOverviewWith(sections: String) = """{
    "profile_info":{"name":"Weber Fliesen GmbH","description":"Fliesen und Bäder aus einer Hand.",
        "main_profile_navigation_url":"https://craftsmen.examplevendor.localhost/profile/main-info"},
    $sections}"""

/** Types [text] into the page's input that holds [current], as the partner's keyboard does. */
private fun replaceText(activity: FragmentActivity, current: String, text: String) {
    val input = activity.window.decorView.semanticsNodes().first { node ->
        SemanticsActions.SetText in node.config && node.config.getOrNull(SemanticsProperties.EditableText)?.text == current
    }
    requireNotNull(input.config[SemanticsActions.SetText].action).invoke(AnnotatedString(text))
}

// The happiness guarantee overlay's link: the profile overview's link with open_happiness_guarantee_overlay
// (/profile?open_happiness_guarantee_overlay=1, the route "profile_overview" of plugin.craftsmen), handed to the app as a
// page hands it, opens the profile overview (ProfileOverviewDeepLink) with the overlay asked for; once the overview has
// loaded its happiness guarantee from the backend stand-in, the guarantee's sheet opens over it with the served criteria.
class CraftsmenHappinessGuaranteeOverlayTest : ProgramStartTest() {

    @Test
    fun theOverlayLinkOpensTheOverviewWithTheGuaranteesSheet() {
        backend.publishCraftsmenProfileOverview(profileOverviewWith(""""happiness_guarantee":{"has_applied":false,"is_approved":false,"is_eligible":true,
                "terms_navigation_url":"https://craftsmen.examplevendor.localhost/profile/happiness-guarantee/terms",
                "criteria":[{"is_fulfilled":true,"requirement_short":"Mindestens 5 Bewertungen"}]}"""))
        val activity = ProgramStart.startAndLogIn(backend)
        // The sheet draws in a dialog's window of its own: its Compose root is kept as it is made.
        val roots = collectRoots()
        unnamed.HomeServices.get().navigationService.navigate("https://craftsmen.examplevendor.localhost/profile?open_happiness_guarantee_overlay=1")
        ProgramStart.requireScreen(activity, "de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.OverviewFragment")
        awaitApp { "Mindestens 5 Bewertungen" in texts(roots) }
        ViewRootForTest.onViewCreatedCallback = null
    }
}

// The profile overview's banner, closed: the overview shows the banner the backend stand-in serves with the overview; its
// close button hides it and sends its close (the banner settings, hide_banner) to the stand-in, whose overview then has no
// banner: the overview, loaded again as it shows again (back from another tab), shows none.
class CraftsmenProfileBannerTest : ProgramStartTest() {

    @Test
    fun theBannersCloseReachesTheBackend() {
        backend.publishCraftsmenProfileOverview(profileOverviewWith(""""banner":{"identifier":"complete-profile","title":"Profil vervollständigen",
                "content":"Füllen Sie Ihr Profil aus.","is_closable":true}"""))
        val activity = ProgramStart.openTheProfile(backend, ProgramStart.ACCOUNT)
        ProgramStart.awaitText(activity, "Profil vervollständigen")
        // The banner's close button: the smallest tappable node that shows no text.
        val close = activity.window.decorView.semanticsNodes()
            .filter { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() }
            .minBy { it.size.width }
        requireNotNull(close.config[SemanticsActions.OnClick].action).invoke()
        awaitApp { backend.craftsmenProfilePages.bannerCloses.isNotEmpty() }
        assertEquals(listOf("complete-profile"), backend.craftsmenProfilePages.bannerCloses)
        val bannerShown = { activity.window.decorView.semanticsNodes().any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Profil vervollständigen" } } }
        awaitApp { !bannerShown() }
        // Back on "Profil" from another tab of the bar, the overview loads the stand-in's overview again, which has no
        // banner any more.
        val loads = { backend.requests.count { it == "GET /craftsmen/sp/native/profile/overview" } }
        val loaded = loads()
        activity.window.decorView.tapText("Kunden")
        ProgramStart.requireScreen(activity, "de.talrato.profis.partner.plugin.craftsmen.features.inboxrequests.InboxRequestsFragment")
        activity.window.decorView.tapText("Profil")
        ProgramStart.requireScreen(activity, PROFILE_OVERVIEW)
        awaitApp({ backend.requests.toString() }) { loads() > loaded }
        // Once the reload's answer has come, the screen shows no banner, and it stays away.
        awaitApp { !bannerShown() }
        ProgramStart.idleWhile(20) { !bannerShown() }
        assertFalse(bannerShown())
    }

    private companion object {
        const val PROFILE_OVERVIEW = "de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.OverviewFragment"
    }
}
