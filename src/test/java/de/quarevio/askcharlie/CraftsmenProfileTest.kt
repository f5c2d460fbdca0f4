package de.quarevio.askcharlie

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import android.webkit.WebView
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import de.quarevio.askcharlie.ProgramStart.allViews
import de.quarevio.askcharlie.ProgramStart.awaitText
import de.quarevio.askcharlie.ProgramStart.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.serialization.json.JsonPrimitive
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.HomeServices
import backend.BackendStandIn

// The craftsmen profile's services overview: a partner whose account has a craftsmen profile logs in and the jobs screen
// shows; the overview's app link (the craftsmen settings' screen path "profile_services_overview", /profile/services on the
// craftsmen web base; a route of plugin.craftsmen in the app data's link table) goes to the app's navigation service,
// whose craftsmen handler (ServiceOverviewRoute) opens the services overview. The overview loads the partner's services
// overview from the backend stand-in and shows its services section: the title, the text and the names of the services
// served. A tap on the section opens the section's navigation url; no app link takes it, so the web screen shows it.
class CraftsmenProfileTest : ProgramStartTest() {

    @Test
    fun servicesOverviewShowsTheServedServicesAndATapOpensTheServicesPage() {
        backend.publishCraftsmenServices(listOf("Fliesenlegen", "Badsanierung"), SERVICES_PAGE)
        val activity = ProgramStart.startAndLogIn(backend)
        HomeServices.get().navigationService.navigate("https://craftsmen.examplevendor.localhost/profile/services")
        val overview = ProgramStart.awaitScreen(activity, SERVICES_OVERVIEW)
        assertTrue(activity.supportFragmentManager.fragments.toString(), overview != null)
        val texts = awaitText(activity, "Fliesenlegen")
        assertTrue(texts.toString(), texts.containsAll(listOf("Services", "Your services are shown on your profile.", "Badsanierung")))
        assertTrue(texts.toString(), texts.indexOf("Fliesenlegen") < texts.indexOf("Badsanierung"))
        assertTrue(backend.requests.toString(), "GET /craftsmen/sp/native/services/overview" in backend.requests)
        // A tap on the services section opens its navigation url in the web screen.
        activity.window.decorView.tapText("Services")
        assertEquals(SERVICES_PAGE, ProgramStart.withoutQuery(ProgramStart.loadedPage(activity, MoverTest.WEB_SCREEN)))
    }

    private companion object {
        const val SERVICES_OVERVIEW = "de.talrato.profis.partner.plugin.craftsmen.features.serviceoverview.ServiceOverviewFragment"
        const val SERVICES_PAGE = "https://craftsmen.examplevendor.localhost/profile/services/edit"
    }
}

// The craftsmen profile's reviews overview, from the same start as CraftsmenProfileTest (a class of its own, as the program
// keeps process-wide singletons): the overview's app link (the craftsmen settings' screen path "profile_reviews_overview",
// /profile/reviews on the craftsmen web base; a route of plugin.craftsmen in the app data's link table) goes to the
// navigation service, whose craftsmen handler (ProfileReviewsLink) opens the reviews overview. The overview loads the
// partner's reviews from the backend stand-in and shows their summary (the average in German notation, the count, each
// star count's share) and the reviews as served, each with its author, its day and its text.
class CraftsmenReviewsTest : ProgramStartTest() {

    @Test
    fun reviewsOverviewShowsTheServedReviewsAndTheirSummary() {
        backend.publishCraftsmenRatings(
            """[{"created_at":"2026-12-10T12:00:00Z","name":"Jonas Weber","stars":5,"text":"Sauber und pünktlich gearbeitet."},
                {"created_at":"2026-12-02T12:00:00Z","name":"Erika Mustermann","stars":4,"text":"Gute Beratung, faire Preise."}]"""
        )
        val activity = ProgramStart.startAndLogIn(backend)
        HomeServices.get().navigationService.navigate("https://craftsmen.examplevendor.localhost/profile/reviews")
        val overview = ProgramStart.awaitScreen(activity, REVIEWS_OVERVIEW)
        assertTrue(activity.supportFragmentManager.fragments.toString(), overview != null)
        val texts = awaitText(activity, "Jonas Weber")
        val summary = listOf("4,5", "2 ratings", "5 stars", "50 %", "4 stars", "50 %", "3 stars", "0 %", "2 stars", "0 %", "1 star", "0 %")
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, summary) >= 0)
        val reviews = listOf("Jonas Weber", "10.12.2026", "Sauber und pünktlich gearbeitet.", "Erika Mustermann", "02.12.2026", "Gute Beratung, faire Preise.")
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, reviews) >= 0)
        assertTrue(backend.requests.toString(), "GET /craftsmen/sp/native/profile/reviews-overview" in backend.requests)
    }

    private companion object {
        const val REVIEWS_OVERVIEW = "de.talrato.profis.partner.plugin.craftsmen.features.profile.reviewoverview.ReviewOverviewFragment"
    }
}

// The craftsmen quote templates, reached from the services overview (its link handed while the profile overview shows,
// so it is pushed onto the profile stack): the overview's quote
// templates section (its quote_templates, with the templates' titles) opens its navigation url (/profile/templates on the
// craftsmen web base; the route "profile_templates" of plugin.craftsmen in the app data, stacked on the profile stack) through
// the craftsmen plugin's link handler, whose handler (ProfileTemplatesRoute) shows the quote templates page with the
// templates the backend stand-in holds. A tap on a template opens its delete dialog; its "Delete" deletes the template at
// the stand-in, the app confirms it and the reloaded page shows the other template alone. The bar's "Profil" leads from the
// page back to the profile overview, the profile stack's root.
class CraftsmenQuoteTemplatesTest : ProgramStartTest() {

    @Test
    fun theServicesOverviewsTemplatesSectionOpensTheTemplatesWhoseDeletedTemplateLeavesTheBackend() {
        backend.publishCraftsmenProfileOverview(profileOverviewWith(""""faq_info":{"answered":2,"count":7,"navigation_url":"https://craftsmen.examplevendor.localhost/profile/faq"}"""))
        backend.publishCraftsmenServices(listOf("Fliesenlegen"), "https://craftsmen.examplevendor.localhost/profile/services/edit")
        backend.publishCraftsmenQuoteTemplates("""[
            {"id":"11","title":"Bad komplett","url":"https://craftsmen.examplevendor.localhost/profile/templates/11","message":"Ihr neues Bad."},
            {"id":"12","title":"Fliesen je m²","url":"https://craftsmen.examplevendor.localhost/profile/templates/12","message":"Verlegung."}]""",
            "https://craftsmen.examplevendor.localhost/profile/templates/new", "https://craftsmen.examplevendor.localhost/profile/templates")
        val activity = ProgramStart.openTheProfile(backend, ProgramStart.ACCOUNT)
        awaitText(activity, "Weber Fliesen GmbH")
        HomeServices.get().navigationService.navigate("https://craftsmen.examplevendor.localhost/profile/services")
        awaitText(activity, "Bad komplett")
        activity.window.decorView.tapText("Bad komplett")
        assertTrue(activity.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(activity, TEMPLATES_PAGE) != null)
        awaitText(activity, "Fliesen je m²")
        assertTrue(backend.requests.toString(), "GET /craftsmen/sp/native/profile/templates" in backend.requests)
        // The template's dialog draws in a window of its own: its Compose root is kept as it is made.
        val roots = collectRoots()
        activity.window.decorView.tapText("Bad komplett")
        awaitApp { "Do you want to delete this template?" in texts(roots) }
        awaitApp { tap(roots, "Delete") }
        ViewRootForTest.onViewCreatedCallback = null
        awaitApp { backend.craftsmenQuoteTemplates()?.size == 1 }
        assertEquals("12", (backend.craftsmenQuoteTemplates()!![0]["id"] as JsonPrimitive).content)
        // The app confirms the deletion.
        awaitApp { activity.window.decorView.allViews().any { it is TextView && it.isShown && it.text.toString() == "The template has been deleted." } }
        // The page loads the templates again and shows the one left.
        awaitApp { backend.requests.count { it == "GET /craftsmen/sp/native/profile/templates" } == 2 }
        val texts = awaitText(activity, "Fliesen je m²")
        assertTrue(texts.toString(), "Bad komplett" !in texts)
        // The bar's "Profil" leads back to the profile overview, the profile stack's root.
        activity.window.decorView.tapText("Profil")
        ProgramStart.requireScreen(activity, "de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.OverviewFragment")
        awaitText(activity, "Weber Fliesen GmbH")
    }

    private companion object {
        const val TEMPLATES_PAGE = "de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.overview.QuoteTemplateOverviewFragment"
    }
}

// A new quote template, from the quote templates page (its link /profile/templates, as the services overview's templates
// section opens it): the page's add button opens the add page the templates' answer names (/profile/templates/new; the
// route "profile_templates_new" of plugin.craftsmen), whose handler (QuoteTemplateEditDestination2) shows the template
// editor. The partner enters a title and a message and taps "Save": the template goes to the backend stand-in and the
// editor closes.
class CraftsmenQuoteTemplateNewTest : ProgramStartTest() {

    @Test
    fun theTemplatesAddButtonOpensTheEditorWhoseTemplateReachesTheBackend() {
        backend.publishCraftsmenQuoteTemplates("""[
            {"id":"template-11","title":"Bad komplett","url":"https://craftsmen.examplevendor.localhost/profile/template-11/edit","message":"Ihr neues Bad."}]""",
            "https://craftsmen.examplevendor.localhost/profile/templates/new", "https://craftsmen.examplevendor.localhost/profile/templates")
        val activity = ProgramStart.startAndLogIn(backend)
        HomeServices.get().navigationService.navigate("https://craftsmen.examplevendor.localhost/profile/templates")
        awaitText(activity, "Bad komplett")
        activity.window.decorView.tapText("Quote templates")
        ProgramStart.requireScreen(activity, TEMPLATE_EDITOR)
        val fields = ProgramStart.run { activity.window.decorView.semanticsNodes() }.filter { SemanticsActions.SetText in it.config }
        requireNotNull(fields.first().config[SemanticsActions.SetText].action).invoke(AnnotatedString("Terrasse"))
        requireNotNull(fields.last().config[SemanticsActions.SetText].action).invoke(AnnotatedString("Ihre neue Terrasse."))
        awaitText(activity, "Terrasse")
        activity.window.decorView.tapText("Save")
        awaitApp { backend.craftsmenQuoteTemplates()?.size == 2 }
        assertEquals(listOf("Terrasse", "Ihre neue Terrasse."),
            listOf("title", "message").map { (backend.craftsmenQuoteTemplates()!![1][it] as JsonPrimitive).content })
        awaitApp { activity.supportFragmentManager.fragments.none { it.javaClass.name == TEMPLATE_EDITOR } }
    }
}


// An edited quote template: a template's edit link (/profile/{template}/edit; the route "profile_templates_edit" of
// plugin.craftsmen), handed to the app as a page hands it, goes to its handler (QuoteTemplateEditLinkHandler), which shows
// the template editor for the link's template, loaded from the backend stand-in's templates. The partner's new title goes
// to the stand-in for that template.
class CraftsmenQuoteTemplateEditTest : ProgramStartTest() {

    @Test
    fun aTemplatesEditLinkOpensItsEditorWhoseChangeReachesTheBackend() {
        backend.publishCraftsmenQuoteTemplates("""[
            {"id":"template-11","title":"Bad komplett","url":"https://craftsmen.examplevendor.localhost/profile/template-11/edit","message":"Ihr neues Bad."}]""",
            "https://craftsmen.examplevendor.localhost/profile/templates/new", "https://craftsmen.examplevendor.localhost/profile/templates")
        val activity = ProgramStart.startAndLogIn(backend)
        HomeServices.get().navigationService.navigate("https://craftsmen.examplevendor.localhost/profile/template-11/edit")
        ProgramStart.requireScreen(activity, TEMPLATE_EDITOR)
        awaitText(activity, "Ihr neues Bad.")
        val title = ProgramStart.run { activity.window.decorView.semanticsNodes() }
            .first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Bad komplett" }
        requireNotNull(title.config[SemanticsActions.SetText].action).invoke(AnnotatedString("Bad komplett saniert"))
        awaitText(activity, "Bad komplett saniert")
        activity.window.decorView.tapText("Save")
        awaitApp { (backend.craftsmenQuoteTemplates()?.single()?.get("title") as? JsonPrimitive)?.content == "Bad komplett saniert" }
        assertTrue(backend.requests.toString(), "PUT /craftsmen/sp/native/profile/templates/template-11" in backend.requests)
    }
}

private const val TEMPLATE_EDITOR = "de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.edit.QuoteTemplateEditFragment"

// The craftsmen review request page: its link (/profile/request-reviews; the route "profile_request_reviews" of
// plugin.craftsmen, stacked on the profile stack), handed to the app as a page hands it, goes to the craftsmen handler
// (ProfileRequestReviewsRoute), which shows the review request page; it loads the partner's review link from the backend
// stand-in. The partner enters a customer's address and taps "Send": the request goes to the stand-in with the address,
// the app thanks him and the page closes.
class CraftsmenRequestReviewsTest : ProgramStartTest() {

    @Test
    fun theRequestReviewsPageSendsTheEnteredAddress() {
        backend.craftsmenProfilePages.publishReviewLink("https://craftsmen.examplevendor.localhost/r/weber-fliesen")
        val activity = ProgramStart.startAndLogIn(backend)
        HomeServices.get().navigationService.navigate("https://craftsmen.examplevendor.localhost/profile/request-reviews")
        ProgramStart.requireScreen(activity, REQUEST_REVIEWS_PAGE)
        awaitApp { "GET /craftsmen/sp/native/profile/request-reviews" in backend.requests }
        ProgramStart.idleWhile(looks = 30) { true }
        val input = ProgramStart.run { activity.window.decorView.semanticsNodes() }.first { SemanticsActions.SetText in it.config }
        requireNotNull(input.config[SemanticsActions.SetText].action).invoke(AnnotatedString(ADDRESS))
        awaitText(activity, "Send")
        activity.window.decorView.tapText("Send")
        awaitApp { backend.craftsmenProfilePages.reviewRequests.isNotEmpty() }
        assertEquals("""["$ADDRESS"]""", backend.craftsmenProfilePages.reviewRequests.single()["email_addresses"].toString())
        awaitApp { activity.supportFragmentManager.fragments.none { it.javaClass.name == REQUEST_REVIEWS_PAGE } }
    }

    private companion object {
        const val REQUEST_REVIEWS_PAGE = "de.talrato.profis.partner.plugin.craftsmen.features.profile.requestreviews.RequestReviewsFragment"
        const val ADDRESS = "erika@examplevendor.localhost"
    }
}

// A review's answer, from the reviews overview (opened as in CraftsmenReviewsTest): a review the partner has not answered
// carries its answer link (/profile/reviews/create_review_answer/{review} on the craftsmen web base), which its "Review" row
// hands to the device as a view intent; the app's manifest takes the link back into the main screen, which, started with
// it, hands it to the craftsmen handler of "create_review_answer" (CreateReviewAnswerDeepLinkHandler): the answer sheet
// opens for the review. The partner's answer goes to the backend stand-in for that review and the sheet closes.
class CraftsmenReviewAnswerTest : ProgramStartTest() {

    @Test
    fun aReviewsAnswerLinkOpensTheAnswerSheetWhoseAnswerReachesTheBackend() {
        val (activity, view) = openTheReviewsAnswerLink(backend)
        assertEquals(MainActivity::class.java.name, activity.packageManager.resolveActivity(view, 0)?.activityInfo?.name)
        val roots = collectRoots()
        activity.finish()
        val answering = Robolectric.buildActivity(MainActivity::class.java, view).setup().get() as FragmentActivity
        awaitApp { nodes(roots).any { SemanticsActions.SetText in it.config } }
        val input = nodes(roots).first { SemanticsActions.SetText in it.config }
        requireNotNull(input.config[SemanticsActions.SetText].action).invoke(AnnotatedString(ANSWER))
        awaitApp { tap(roots, "Submit") }
        awaitApp { backend.craftsmenProfilePages.reviewAnswers.isNotEmpty() }
        assertEquals("review-7" to ANSWER, backend.craftsmenProfilePages.reviewAnswers.single())
        awaitApp { nodes(roots).none { SemanticsActions.SetText in it.config } }
        ViewRootForTest.onViewCreatedCallback = null
        assertNull(shadowOf(answering).nextStartedActivity)
    }

    private companion object {
        const val ANSWER = "Vielen Dank, Herr Weber!"
    }
}

// The same answer link while the main screen still runs: the main screen is its task's single activity (singleTask), so
// the device hands the view intent to the running main screen as a new intent (onNewIntent, called here as the system
// calls it), which dispatches the link through the navigation service; the answer sheet opens for the review.
class CraftsmenReviewAnswerNewIntentTest : ProgramStartTest() {

    @Test
    fun aReviewsAnswerLinkReachesTheRunningMainScreen() {
        val (activity, view) = openTheReviewsAnswerLink(backend)
        val roots = collectRoots()
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(activity, view)
        awaitApp { nodes(roots).any { SemanticsActions.SetText in it.config } }
        ViewRootForTest.onViewCreatedCallback = null
    }
}

// The reviews overview (opened as in CraftsmenReviewsTest) with a review the partner has not answered: its "Review" row
// hands the device the review's answer link as a view intent, which the app's own main screen takes. Returns the main
// screen and that intent.
private fun openTheReviewsAnswerLink(backend: BackendStandIn): Pair<FragmentActivity, Intent> {
    backend.publishCraftsmenRatings("""[{"created_at":"2026-12-10T12:00:00Z","name":"Jonas Weber","stars":5,
        "text":"Sauber und pünktlich gearbeitet.","answer_review_url":"$ANSWER_LINK"}]""")
    val activity = ProgramStart.startAndLogIn(backend)
    HomeServices.get().navigationService.navigate("https://craftsmen.examplevendor.localhost/profile/reviews")
    awaitText(activity, "Jonas Weber")
    activity.window.decorView.tapText("Review")
    val view = checkNotNull(shadowOf(activity).nextStartedActivity)
    assertEquals(Intent.ACTION_VIEW to ANSWER_LINK, view.action to view.dataString)
    return activity to view
}

private const val ANSWER_LINK = "https://craftsmen.examplevendor.localhost/profile/reviews/create_review_answer/review-7"

// Back on the craftsmen profile overview, from the bar's "Profil" as in CraftsmenTabsTest: the tab's link activates the
// craftsmen plugin, whose handler shows the overview on the profile stack; the stack's root is the profile stack's page on
// the web base of the plugin being activated (the craftsmen one), which the app data gives the craftsmen overview itself.
// Back on the overview stays in the craftsmen plugin's screens: the overview is the stack's only entry, so back closes
// the main screen; the lessons profile overview (the root on the portal's base) never shows.
class CraftsmenProfileBackTest : ProgramStartTest() {

    @Test
    fun backOnTheProfileOverviewStaysInTheCraftsmenScreens() {
        val activity = ProgramStart.openTheProfile(backend, ProgramStart.ACCOUNT)
        ProgramStart.requireScreen(activity, PROFILE_OVERVIEW)
        activity.onBackPressedDispatcher.onBackPressed()
        ProgramStart.idleWhile(looks = 20) { true }
        val screens = activity.supportFragmentManager.fragments.map { it.javaClass.name }
        assertTrue(screens.toString(), screens.none { it.startsWith("de.talrato.profis.partner.plugin.lessons.") })
        // The overview is the stack's only entry, so back closes the main screen.
        assertTrue(screens.toString(), PROFILE_OVERVIEW in screens && activity.isFinishing)
    }

    private companion object {
        const val PROFILE_OVERVIEW = "de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.OverviewFragment"
    }
}
