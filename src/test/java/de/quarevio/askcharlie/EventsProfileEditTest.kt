package de.quarevio.askcharlie

import android.net.Uri
import android.webkit.WebView
import de.quarevio.askcharlie.ProgramStart.allViews
import de.quarevio.askcharlie.ProgramStart.awaitText
import de.talrato.profis.partner.plugin.events.EventsPlugin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.CorePluginServicesProvider
import unnamed.HomeServices
import unnamed.StackType

// Editing the offering of the events profile, from the same start as EventsProfileTest (a class of its own, as the
// program keeps process-wide singletons): the profile overview's page comes through the events web initializer, whose
// redirect the web view hands the app's web client as a page's redirect (Robolectric's web view loads no page); the
// overview's offering edit link ("profile_offering_edit" of plugin.events in the app data), tapped in the page, goes
// through the same client: the app takes it from the page and the events plugin opens its offering edit screen in the
// profile stack, whose page (the link) loads through the web initializer with the session's access token.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class EventsProfileOfferingEditTest : ProgramStartTest() {

    @Test
    fun theOverviewsOfferingLinkOpensTheEventsOfferingEditWithTheSession() {
        val activity = ProgramStart.startAtTheWelcomeScreen()
        ProgramStart.logIn(activity, backend, ProgramStart.ACCOUNT.replace("\"craftsmen\"", "\"events\""))
        awaitText(activity, "Profil")
        HomeServices.get().navigationService.navigate("https://events.examplevendor.localhost/sp/native/stack/profile")
        val profile = checkNotNull(ProgramStart.awaitScreen(activity, EventsProfileTest.PROFILE_SCREEN)) { activity.supportFragmentManager.fragments.toString() }
        val overview = profile.requireView().allViews().filterIsInstance<WebView>().first()
        // The initializer's redirect to the overview: the app loads it in the overview's web view.
        val redirect = checkNotNull(Uri.parse(shadowOf(overview).lastLoadedUrl).getQueryParameter("redirect_uri"))
        assertTrue(shadowOf(overview).webViewClient.shouldOverrideUrlLoading(overview, redirect))
        assertEquals(redirect, overview.url)
        // The tap on the overview's offering edit link: the app takes it and opens the events offering edit screen.
        assertTrue(shadowOf(overview).webViewClient.shouldOverrideUrlLoading(overview, OFFERING_LINK))
        val edit = checkNotNull(ProgramStart.awaitScreen(activity, OFFERING_SCREEN)) { activity.supportFragmentManager.fragments.toString() }
        assertEquals(redirect, overview.url)
        assertEquals(StackType.PROFILE, EventsPlugin.instance.pluginServiceProvider.navigation.state().value)
        // Its page: the link, through the events web initializer with the session's access token.
        val page = Uri.parse(shadowOf(edit.requireView().allViews().filterIsInstance<WebView>().first()).lastLoadedUrl)
        assertEquals("http://localhost:18080/events/init", page.buildUpon().clearQuery().build().toString())
        val session = (RuntimeEnvironment.getApplication() as CorePluginServicesProvider).uiState.sessionProvider
        assertEquals(runBlocking { session.fetchToken() }, page.getQueryParameter("access_token"))
        assertEquals("$OFFERING_LINK?deviceoutput=app", page.getQueryParameter("redirect_uri"))
    }

    companion object {
        const val OFFERING_SCREEN = "de.talrato.profis.partner.plugin.events.features.profile.offer.ProfileOfferingEditWebViewFragment"
        const val OFFERING_LINK = "https://examplevendor.localhost/events/profile/offering/edit"
    }
}

// Editing the contact details of the events profile, from the same start (a class of its own, as the program keeps
// process-wide singletons): the overview's contact edit link ("profile_contact_edit" of plugin.events in the app data),
// tapped in the overview's page, goes through the app's web client: the app takes it and the events plugin opens its
// contact edit screen in the profile stack, whose page (the link) loads through the web initializer with the session's
// access token.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class EventsProfileContactEditTest : ProgramStartTest() {

    @Test
    fun theOverviewsContactLinkOpensTheEventsContactEditWithTheSession() {
        val activity = ProgramStart.startAtTheWelcomeScreen()
        ProgramStart.logIn(activity, backend, ProgramStart.ACCOUNT.replace("\"craftsmen\"", "\"events\""))
        awaitText(activity, "Profil")
        HomeServices.get().navigationService.navigate("https://events.examplevendor.localhost/sp/native/stack/profile")
        val profile = checkNotNull(ProgramStart.awaitScreen(activity, EventsProfileTest.PROFILE_SCREEN)) { activity.supportFragmentManager.fragments.toString() }
        val overview = profile.requireView().allViews().filterIsInstance<WebView>().first()
        val redirect = checkNotNull(Uri.parse(shadowOf(overview).lastLoadedUrl).getQueryParameter("redirect_uri"))
        assertTrue(shadowOf(overview).webViewClient.shouldOverrideUrlLoading(overview, redirect))
        // The tap on the overview's contact edit link: the app takes it and opens the events contact edit screen.
        assertTrue(shadowOf(overview).webViewClient.shouldOverrideUrlLoading(overview, CONTACT_LINK))
        val edit = checkNotNull(ProgramStart.awaitScreen(activity, CONTACT_SCREEN)) { activity.supportFragmentManager.fragments.toString() }
        assertEquals(redirect, overview.url)
        assertEquals(StackType.PROFILE, EventsPlugin.instance.pluginServiceProvider.navigation.state().value)
        // Its page: the link, through the events web initializer with the session's access token.
        val page = Uri.parse(shadowOf(edit.requireView().allViews().filterIsInstance<WebView>().first()).lastLoadedUrl)
        assertEquals("http://localhost:18080/events/init", page.buildUpon().clearQuery().build().toString())
        val session = (RuntimeEnvironment.getApplication() as CorePluginServicesProvider).uiState.sessionProvider
        assertEquals(runBlocking { session.fetchToken() }, page.getQueryParameter("access_token"))
        assertEquals("$CONTACT_LINK?deviceoutput=app", page.getQueryParameter("redirect_uri"))
    }

    companion object {
        const val CONTACT_SCREEN = "de.talrato.profis.partner.plugin.events.features.profile.contact.ProfileContactEditWebFragment"
        const val CONTACT_LINK = "https://examplevendor.localhost/events/profile/contact/edit"
    }
}

// Editing the equipment of the events profile, from the same start (a class of its own, as the program keeps
// process-wide singletons): the overview's equipment edit link ("profile_equipment_edit" of plugin.events in the app
// data), tapped in the overview's page, goes through the app's web client: the app takes it and the events plugin opens
// its equipment edit screen in the profile stack, whose page (the link) loads through the web initializer with the
// session's access token.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class EventsProfileEquipmentEditTest : ProgramStartTest() {

    @Test
    fun theOverviewsEquipmentLinkOpensTheEventsEquipmentEditWithTheSession() {
        val activity = ProgramStart.startAtTheWelcomeScreen()
        ProgramStart.logIn(activity, backend, ProgramStart.ACCOUNT.replace("\"craftsmen\"", "\"events\""))
        awaitText(activity, "Profil")
        HomeServices.get().navigationService.navigate("https://events.examplevendor.localhost/sp/native/stack/profile")
        val profile = checkNotNull(ProgramStart.awaitScreen(activity, EventsProfileTest.PROFILE_SCREEN)) { activity.supportFragmentManager.fragments.toString() }
        val overview = profile.requireView().allViews().filterIsInstance<WebView>().first()
        val redirect = checkNotNull(Uri.parse(shadowOf(overview).lastLoadedUrl).getQueryParameter("redirect_uri"))
        assertTrue(shadowOf(overview).webViewClient.shouldOverrideUrlLoading(overview, redirect))
        // The tap on the overview's equipment edit link: the app takes it and opens the events equipment edit screen.
        assertTrue(shadowOf(overview).webViewClient.shouldOverrideUrlLoading(overview, EQUIPMENT_LINK))
        val edit = checkNotNull(ProgramStart.awaitScreen(activity, EQUIPMENT_SCREEN)) { activity.supportFragmentManager.fragments.toString() }
        assertEquals(redirect, overview.url)
        assertEquals(StackType.PROFILE, EventsPlugin.instance.pluginServiceProvider.navigation.state().value)
        // Its page: the link, through the events web initializer with the session's access token.
        val page = Uri.parse(shadowOf(edit.requireView().allViews().filterIsInstance<WebView>().first()).lastLoadedUrl)
        assertEquals("http://localhost:18080/events/init", page.buildUpon().clearQuery().build().toString())
        val session = (RuntimeEnvironment.getApplication() as CorePluginServicesProvider).uiState.sessionProvider
        assertEquals(runBlocking { session.fetchToken() }, page.getQueryParameter("access_token"))
        assertEquals("$EQUIPMENT_LINK?deviceoutput=app", page.getQueryParameter("redirect_uri"))
    }

    companion object {
        const val EQUIPMENT_SCREEN = "de.talrato.profis.partner.plugin.events.features.profile.equipment.ProfileEquipmentEditWebFragment"
        const val EQUIPMENT_LINK = "https://examplevendor.localhost/events/profile/equipment/edit"
    }
}
