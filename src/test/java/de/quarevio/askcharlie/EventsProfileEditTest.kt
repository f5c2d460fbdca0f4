package de.quarevio.askcharlie

import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import de.quarevio.askcharlie.ProgramStart.awaitText
import de.quarevio.askcharlie.ProgramStart.webView
import de.talrato.profis.partner.plugin.events.EventsPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.HomeServices
import unnamed.StackType

/**
 * The start the events profile edit tests share (EventsProfileAboutMeTest too): an events partner's profile overview, whose page the initializer's
 * redirect brings, hands the app's web client the edit [link] ([backend] serves the partner's account); the app takes it and opens the edit [screen] in the
 * profile stack (the overview keeps its page), whose page (the link) loads through the events web initializer with
 * the session's access token.
 */
internal fun anEventsProfileEditLinkOpensItsPage(backend: BackendStandIn, link: String, screen: String): FragmentActivity {
    val activity = ProgramStart.startAndLogIn(backend, ProgramStart.ACCOUNT.replace("\"craftsmen\"", "\"events\""))
    awaitText(activity, "Profil")
    HomeServices.get().navigationService.navigate("https://events.examplevendor.localhost/sp/native/stack/profile")
    overviewPage(activity).opensItsLink(activity, link, screen)
    return activity
}

/** The overview's web view, once the initializer's redirect to the overview has come: the app loads it in the web view. */
private fun overviewPage(activity: FragmentActivity): WebView {
    val overview = ProgramStart.requireScreen(activity, EventsProfileTest.PROFILE_SCREEN).webView()
    val redirect = checkNotNull(Uri.parse(shadowOf(overview).lastLoadedUrl).getQueryParameter("redirect_uri"))
    assertTrue(shadowOf(overview).webViewClient.shouldOverrideUrlLoading(overview, redirect))
    assertEquals(redirect, overview.url)
    return overview
}

/** The tap on the overview's edit [link] in this, the overview's page, opens the events edit [screen] (see [anEventsProfileEditLinkOpensItsPage]). */
private fun WebView.opensItsLink(activity: FragmentActivity, link: String, screen: String) {
    val overview = this
    val redirect = overview.url
    // The tap on the overview's edit link: the app takes it and opens the events edit screen.
    assertTrue(shadowOf(overview).webViewClient.shouldOverrideUrlLoading(overview, link))
    val edit = ProgramStart.requireScreen(activity, screen)
    assertEquals(redirect, overview.url)
    assertEquals(StackType.PROFILE, EventsPlugin.instance.pluginServiceProvider.navigation.state().value)
    // Its page: the link, through the events web initializer with the session's access token.
    ProgramStart.assertTheInitializer(Uri.parse(shadowOf(edit.webView()).lastLoadedUrl), "http://localhost:18080/events/init", "$link?deviceoutput=app")
}

// Editing the offering of the events profile, from the same start as EventsProfileTest (a class of its own, as the
// program keeps process-wide singletons): the profile overview's page comes through the events web initializer, whose
// redirect the web view hands the app's web client as a page's redirect (Robolectric's web view loads no page); the
// overview's offering edit link ("profile_offering_edit" of plugin.events in the app data), tapped in the page, goes
// through the same client: the app takes it from the page and the events plugin opens its offering edit screen in the
// profile stack, whose page (the link) loads through the web initializer with the session's access token.
class EventsProfileOfferingEditTest : ProgramStartTest() {

    @Test
    fun theOverviewsOfferingLinkOpensTheEventsOfferingEditWithTheSession() {
        anEventsProfileEditLinkOpensItsPage(backend, "https://examplevendor.localhost/events/profile/offering/edit",
            "de.talrato.profis.partner.plugin.events.features.profile.offer.ProfileOfferingEditWebViewFragment")
    }
}

// Editing the contact details of the events profile, from the same start (a class of its own, as the program keeps
// process-wide singletons): the overview's contact edit link ("profile_contact_edit" of plugin.events in the app data),
// tapped in the overview's page, goes through the app's web client: the app takes it and the events plugin opens its
// contact edit screen in the profile stack, whose page (the link) loads through the web initializer with the session's
// access token.
class EventsProfileContactEditTest : ProgramStartTest() {

    @Test
    fun theOverviewsContactLinkOpensTheEventsContactEditWithTheSession() {
        anEventsProfileEditLinkOpensItsPage(backend, "https://examplevendor.localhost/events/profile/contact/edit",
            "de.talrato.profis.partner.plugin.events.features.profile.contact.ProfileContactEditWebFragment")
    }
}

// Editing the equipment of the events profile, from the same start (a class of its own, as the program keeps
// process-wide singletons): the overview's equipment edit link ("profile_equipment_edit" of plugin.events in the app
// data), tapped in the overview's page, goes through the app's web client: the app takes it and the events plugin opens
// its equipment edit screen in the profile stack, whose page (the link) loads through the web initializer with the
// session's access token.
class EventsProfileEquipmentEditTest : ProgramStartTest() {

    @Test
    fun theOverviewsEquipmentLinkOpensTheEventsEquipmentEditWithTheSession() {
        anEventsProfileEditLinkOpensItsPage(backend, "https://examplevendor.localhost/events/profile/equipment/edit",
            "de.talrato.profis.partner.plugin.events.features.profile.equipment.ProfileEquipmentEditWebFragment")
    }
}

// The events profile's other pages, from the same start (a class of its own): the overview's links to the main info, the
// social media, the services, the widget, the consumer preview and the certificate upload (their keys of plugin.events in
// the app data), each tapped in the overview's page (back on the overview after each), open their events screens in the
// profile stack, whose pages load through the events web initializer with the session's access token.
class EventsProfilePagesTest : ProgramStartTest() {

    @Test
    fun theOverviewsOtherLinksOpenTheirEventsPagesWithTheSession() {
        val pages = "de.talrato.profis.partner.plugin.events.features.profile"
        val links = listOf(
            "main-info" to "$pages.maininfo.ProfileMainInfoWebFragment",
            "social-media/edit" to "$pages.socialMedia.ProfileSocialMediaWebFragment",
            "services" to "$pages.services.ServicesWebFragment",
            "widget" to "$pages.widget.ProfileWidgetWebFragment",
            "consumer-preview" to "$pages.consumerPreview.ProfileConsumerPreviewWebFragment",
            "certificates/upload" to "$pages.certificates.ProfileCertificateUploadWebFragment",
        )
        val (first, screen) = links.first()
        val activity = anEventsProfileEditLinkOpensItsPage(backend, "https://examplevendor.localhost/events/profile/$first", screen)
        // Back from each page to the overview, which loads its page again.
        links.drop(1).forEach { (path, page) ->
            activity.onBackPressedDispatcher.onBackPressed()
            overviewPage(activity).opensItsLink(activity, "https://examplevendor.localhost/events/profile/$path", page)
        }
    }
}
