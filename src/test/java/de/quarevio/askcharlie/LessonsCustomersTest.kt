package de.quarevio.askcharlie

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import de.quarevio.askcharlie.ProgramStart.semanticsNodes
import de.quarevio.askcharlie.ProgramStart.tapText
import de.quarevio.askcharlie.ProgramStart.webView
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.CorePluginServices
import unnamed.HomeServices
import unnamed.StackType
import de.talrato.profis.partner.plugin.lessons.features.map.GoogleMapDialogFragment

// The lessons plugin's customers, from the program's start: the lessons settings the backend stand-in serves switch the
// customer list on (the feature toggle enable_customer_list_tab) and name its page (screen path customer_list); a
// partner whose account has a lessons profile logs in, and the lessons bar's first tab reads "Kunden". The customer
// list's link (customer_list_web in the app data) opens the customer list, a web screen that loads that page on the
// lessons web through the lessons web initializer. The partner taps a customer there: the page's link to the customer's overview (customer_overview_native,
// its engagement's public id after customer-overview) goes from the web view to the app, which opens the customer
// overview: it fetches the engagement's customer from the lessons backend and loads the overview's page; once the page
// has loaded, the overview's toolbar shows the customer's name.
class LessonsCustomersTest : ProgramStartTest() {

    @Test
    fun aLessonsPartnerOpensACustomersOverviewFromTheCustomerList() {
        backend.publishConfiguration("lessons", 1, CUSTOMER_LIST_CONFIGURATION)
        backend.publishLessonsCustomer("eng-1", "Anna Schmidt")
        backend.publishLessonsCustomer("eng-2", "Ben Weber")
        val activity = ProgramStart.startAndLogIn(backend, LessonsTest.ACCOUNT)
        // The customer list is on: the lessons bar names its first tab for the customers (the jobs screen's top bar keeps
        // its title, "Jobs"; the bar's tabs are the tappable texts).
        ProgramStart.awaitText(activity, "Kunden")
        val bar = activity.window.decorView.semanticsNodes().filter { SemanticsActions.OnClick in it.config }
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        assertTrue(bar.toString(), bar.containsAll(listOf("Kunden", "Finanzen", "Profil")) && "Jobs" !in bar)
        HomeServices.get().navigationService.navigate("https://examplevendor.localhost/lessons/customers")
        val list = ProgramStart.requireScreen(activity, CUSTOMER_LIST)
        // The customer list loads the configured page on the lessons web, through the lessons web initializer.
        val listPage = list.webView()
        val listLoad = Uri.parse(shadowOf(listPage).lastLoadedUrl)
        assertEquals("http://localhost:18080/lessons/init", ProgramStart.withoutQuery(listLoad))
        assertEquals("https://examplevendor.localhost/customers", Uri.parse(listLoad.getQueryParameter("redirect_uri")).buildUpon().clearQuery().build().toString())
        // The initializer leads the web view on to the page (the stand-in serves no web pages: the test loads it).
        listPage.loadUrl(listLoad.getQueryParameter("redirect_uri")!!)
        // The partner taps Anna Schmidt's row: the page goes to her overview, a link the app takes from the web view.
        val link = "https://examplevendor.localhost/lessons/customer-overview/eng-1"
        assertTrue(shadowOf(listPage).webViewClient.shouldOverrideUrlLoading(listPage, link))
        val overview = ProgramStart.requireScreen(activity, CUSTOMER_OVERVIEW)
        // The overview loads its page (through the initializer, which leads on to it) and fetches the engagement's customer.
        val page = overview.webView()
        val load = Uri.parse(shadowOf(page).lastLoadedUrl)
        assertEquals("http://localhost:18080/lessons/init", ProgramStart.withoutQuery(load))
        assertEquals(link, Uri.parse(load.getQueryParameter("redirect_uri")).buildUpon().clearQuery().build().toString())
        page.loadUrl(load.getQueryParameter("redirect_uri")!!)
        ProgramStart.idleWhile { backend.requests.none { it.contains(" /lessons/") } }
        assertEquals(listOf("GET /lessons/sp/native/v2/customer-overview/eng-1/customer-information"), backend.requests.filter { it.contains(" /lessons/") })
        // The page has loaded: the overview puts its toolbar up, the customer as its content, which the lessons plugin's
        // top bar draws (LessonsTopBarTest).
        shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl)
        val toolbar = CorePluginServices.current().toolbarController.state
        val texts = ProgramStart.awaitText(activity, "Anna Schmidt")
        assertTrue(toolbar.value.isVisible && toolbar.value.showUpArrow)
        assertTrue(texts.toString(), "Ben Weber" !in texts)
    }

    companion object {
        const val CUSTOMER_LIST = "de.talrato.profis.partner.plugin.lessons.features.customerlist.CustomerListWebFragment"
        const val CUSTOMER_OVERVIEW = "de.talrato.profis.partner.plugin.lessons.features.customeroverview.CustomerOverviewWebFragment"

        /** The bundled lessons configuration with the customer list on and its page's path (after the web's base url). */
        val CUSTOMER_LIST_CONFIGURATION: Map<String, String> = File("src/main/assets/lessons").let { assets ->
            val settings = Json.parseToJsonElement(File(assets, "settings.production.json").readText()).jsonObject
            val toggles = JsonObject(settings.getValue("feature_toggles").jsonObject + ("enable_customer_list_tab" to JsonPrimitive(true)))
            val paths = JsonObject(settings.getValue("screen_paths").jsonObject + ("customer_list" to JsonPrimitive("customers")))
            mapOf(
                "env.production.json" to File(assets, "env.production.json").readText(),
                "settings.production.json" to JsonObject(settings + ("feature_toggles" to toggles) + ("screen_paths" to paths)).toString(),
            )
        }
    }
}

// The lessons profile overview's gallery, from the same start as LessonsTest (a class of its own, as the program keeps
// process-wide singletons): the overview the lessons backend serves has a media section, its main photo and eight more;
// the section shows them in a row under its title. The partner taps the second photo: the full-screen gallery (the
// horizontal gallery dialog) opens on it, its counter at the tapped photo among all of the section's photos; its back
// arrow closes it.
class LessonsGalleryTest : ProgramStartTest() {

    @Test
    fun aLessonsPartnerViewsAPhotoOfTheProfilesGalleryFullScreen() {
        backend.publishLessonsProfileOverview(OVERVIEW_WITH_MEDIA)
        val activity = LessonsTest.openTheProfileOverview(backend)
        ProgramStart.awaitText(activity, "My photos")
        assertEquals(listOf("GET /lessons/sp/native/v2/profile/overview"), backend.requests.filter { it.contains(" /lessons/") })
        // The section's photos: the clickable nodes without text of their own under its title, left to right.
        val root = activity.window.decorView
        val title = root.semanticsNodes().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "My photos" } == true }
        val photos = root.semanticsNodes().filter { node ->
            SemanticsActions.OnClick in node.config && SemanticsProperties.Text !in node.config && node.boundsInRoot.top >= title.boundsInRoot.bottom
        }.sortedBy { it.boundsInRoot.left }
        assertTrue(photos.size.toString(), photos.size >= 2)
        requireNotNull(photos[1].config[SemanticsActions.OnClick].action).invoke()
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        // The gallery (a dialog, a window of its own) opens on the tapped photo: the second of the nine.
        val gallery = checkNotNull(ShadowDialog.getLatestDialog()) { "no gallery: " + activity.supportFragmentManager.fragments }
        val nodes = gallery.window!!.decorView.semanticsNodes()
        assertEquals(listOf("2 / 9"), nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } })
        // Its back arrow (its one tap target without text) closes it.
        requireNotNull(nodes.single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action).invoke()
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        assertFalse(gallery.isShowing)
    }

    companion object {
        /** The overview with a media section: its main photo and eight more, ranked. */
        val OVERVIEW_WITH_MEDIA = """{"current_profile_id":"tutoring","items":[{"id":"header","order":1},{"id":"media","order":2}],
            "header":{"id":"header","title":"Maths tutoring","description":"Secondary school and A levels"},
            "media":{"id":"media","title":"My photos","description":"From my lessons",
            "main_item":{"url":"https://examplevendor.localhost/media/main.jpg","type":"image"},
            "items":[${(1..8).joinToString(",") { """{"url":"https://examplevendor.localhost/media/photo-$it.jpg","type":"image","order":$it}""" }}]}}"""
    }
}

// The lessons profile overview's gallery editing, from the same start as LessonsTest (a class of its own, as the program
// keeps process-wide singletons): the media section's title carries the section's edit link, the lessons gallery page
// ("profile_gallery" of plugin.lessons in the app data's link table). A tap on it opens the lessons plugin's gallery
// screen (ProfileGalleryScreen's web screen) in the profile stack, which loads the page through the lessons web
// initializer with the session's access token.
class LessonsGalleryEditTest : ProgramStartTest() {

    @Test
    fun theGallerySectionsTitleOpensTheGalleryPage() {
        backend.publishLessonsProfileOverview(LessonsGalleryTest.OVERVIEW_WITH_MEDIA.replace(""""title":"My photos",""", """"title":"My photos","edit_url":"$GALLERY_LINK","""))
        val activity = LessonsTest.openTheProfileOverview(backend)
        ProgramStart.awaitText(activity, "My photos")
        activity.window.decorView.tapText("My photos")
        val gallery = ProgramStart.requireScreen(activity, GALLERY_SCREEN)
        assertEquals(StackType.PROFILE, StackType.current())
        ProgramStart.assertTheInitializer(ProgramStart.awaitPage(gallery.webView()), "http://localhost:18080/lessons/init", "$GALLERY_LINK?deviceoutput=app")
    }

    companion object {
        const val GALLERY_SCREEN = "de.talrato.profis.partner.plugin.lessons.features.profile.gallery.GalleryWebFragment"
        const val GALLERY_LINK = "https://examplevendor.localhost/lessons/profile/gallery"
    }
}

// A lessons page the lessons plugin has no screen of its own for, from the same start as LessonsTest (a class of its own, as
// the program keeps process-wide singletons): the profile overview lists the partner's other tools, among them the
// notification settings page ("notification_settings" of plugin.lessons in the app data's link table, a key none of the
// plugin's screens names). A tap on it reaches the lessons plugin's last link handler, which takes every link and opens it
// in the lessons web view (LessonsWebViewFragment) in the profile stack; the page loads through the lessons web initializer.
class LessonsWebPageTest : ProgramStartTest() {

    @Test
    fun aLessonsLinkWithoutAScreenOfItsOwnOpensInTheLessonsWebView() {
        backend.publishLessonsProfileOverview(OVERVIEW)
        val activity = ProgramStart.openTheProfile(backend, LessonsTest.ACCOUNT)
        ProgramStart.awaitText(activity, NOTIFICATIONS)
        activity.window.decorView.tapText(NOTIFICATIONS)
        val screen = ProgramStart.requireScreen(activity, LESSONS_WEB_SCREEN)
        assertEquals(StackType.PROFILE, StackType.current())
        val page = ProgramStart.awaitPage(screen.webView())
        assertEquals("http://localhost:18080/lessons/init", ProgramStart.withoutQuery(page))
        assertEquals(NOTIFICATIONS_LINK, Uri.parse(page.getQueryParameter("redirect_uri")).buildUpon().clearQuery().build().toString())
    }

    companion object {
        const val LESSONS_WEB_SCREEN = "de.talrato.profis.partner.plugin.lessons.features.webview.LessonsWebViewFragment"
        const val NOTIFICATIONS = "Benachrichtigungen"
        const val NOTIFICATIONS_LINK = "https://examplevendor.localhost/lessons/settings/notifications"

        /** The lessons profile overview: its header and, among the other tools, the notification settings page's link. */
        const val OVERVIEW = """{"current_profile_id":"tutoring","items":[{"id":"header","order":1}],"header":{"id":"header","title":"Maths tutoring","description":"Secondary school and A levels"},"other_tools":{"items":[{"order":1,"icon_url":"","link_label":"$NOTIFICATIONS","link_url":"$NOTIFICATIONS_LINK"}]}}"""
    }
}

// The lessons bar's tabs on a lessons screen, from the same start as LessonsCustomersTest (a class of its own): the
// customer list (a lessons screen under the lessons bar) is up; each tab builds its stack link on the lessons web base
// url (as the other plugins' bars build theirs), which the app data routes: "Finanzen" opens the portal's payment
// center page in the payment stack, "Kunden" the jobs screen in the jobs stack. "Profil" opens the lessons profile
// overview, whose back fires its jobs stack link on the lessons API base url, one slash between base and path (the
// stand-in's host is no plugin's, so the device's browser opens it).
class LessonsTabsTest : ProgramStartTest() {

    @Test
    fun theLessonsBarsTabsOpenTheirStacksFromALessonsScreen() {
        backend.publishConfiguration("lessons", 1, LessonsCustomersTest.CUSTOMER_LIST_CONFIGURATION)
        backend.publishLessonsProfileOverview(LessonsTest.OVERVIEW)
        val activity = ProgramStart.startAndLogIn(backend, LessonsTest.ACCOUNT)
        ProgramStart.awaitText(activity, "Kunden")
        HomeServices.get().navigationService.navigate("https://examplevendor.localhost/lessons/customers")
        ProgramStart.requireScreen(activity, LessonsCustomersTest.CUSTOMER_LIST)
        activity.window.decorView.tapText("Finanzen")
        val page = ProgramStart.loadedPage(activity, "de.talrato.profis.partner.plugin.portal.feature.paymentcenter.PaymentCenterWebFragment")
        assertEquals("https://examplevendor.localhost/portal/psp/payment/web/finances", ProgramStart.withoutQuery(page))
        assertEquals(StackType.PAYMENT, StackType.current())
        activity.window.decorView.tapText("Kunden")
        ProgramStart.requireScreen(activity, ProgramStart.JOBS_SCREEN)
        assertEquals(StackType.JOBS, StackType.current())
        activity.window.decorView.tapText("Profil")
        ProgramStart.requireScreen(activity, LessonsTest.PROFILE_OVERVIEW)
        activity.onBackPressedDispatcher.onBackPressed()
        var opened: Intent? = null
        ProgramStart.idleWhile { shadowOf(activity.application).nextStartedActivity?.also { opened = it } == null }
        assertEquals("http://localhost:18080/sp/native/stack/jobs", opened?.data?.buildUpon()?.clearQuery()?.build().toString())
    }
}

// The lessons profile's full-screen map, from the same start (a class of its own): the map link (map_native_full_screen
// of the lessons plugin in the app data) with a place and a travel radius opens the map dialog on that place and radius.
class LessonsMapTest : ProgramStartTest() {

    @Test
    fun theMapLinkOpensTheFullScreenMapOnItsPlace() {
        val activity = ProgramStart.startAndLogIn(backend, LessonsTest.ACCOUNT)
        ProgramStart.awaitText(activity, "Profil")
        HomeServices.get().navigationService.navigate(
            "https://examplevendor.localhost/lessons/sp/native/map?latitude=51.34&longitude=12.37&travelRadiusInMeters=5000&zipcode=04109")
        fun map() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .filterIsInstance<GoogleMapDialogFragment>().firstOrNull()
        ProgramStart.idleWhile { map()?.dialog?.isShowing != true }
        val map = checkNotNull(map()) { activity.supportFragmentManager.fragments.toString() }
        assertTrue(map.dialog!!.isShowing)
        val place = map.requireArguments()
        assertEquals(listOf(51.34, 12.37, 5000, "04109"), listOf("latitude", "longitude", "circleRadiusInMeters", "zipCode").map { place.get(it) })
    }
}
