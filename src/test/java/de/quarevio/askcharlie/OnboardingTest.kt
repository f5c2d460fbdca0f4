package de.quarevio.askcharlie

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import androidx.compose.ui.semantics.SemanticsProperties
import de.quarevio.askcharlie.ProgramStart.awaitText
import de.quarevio.askcharlie.ProgramStart.semanticsNodes
import de.quarevio.askcharlie.ProgramStart.webView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import unnamed.HomeServices
import unnamed.StackType
import de.talrato.profis.partner.pluginapi.R as PluginApiR

// The onboarding's first step for a new lessons partner, its welcome, reached as the program leads a new partner there:
// the partner opens the activation link of the registration mail (its path one of the portal settings' activation path
// patterns, with the activation token and the mail's address); the program starts with it and, as it is an activation
// link, starts its main screen anew, whose splash activates the account at the backend stand-in, which answers the
// onboarding url published with the token (the lessons onboarding welcome, /profile/welcome: the lessons settings'
// profile_welcome_path, "onboarding_welcome" of plugin.lessons in the app data's link table). The splash opens the
// unified login ("unified_web_login" of plugin.portal in the app data) for the mail's address with the activation's
// result and the onboarding url as its deeplink; once the partner has logged in to the account of that address, the
// login leads on to the deeplink: the lessons welcome handler (ProfileWelcomeDeepLink) opens the profile overview in the
// profile stack with the welcome sheet over it, and the overview fetches the partner's profile overview from the backend
// stand-in and shows it.
class OnboardingWelcomeTest : ProgramStartTest() {

    @Test
    fun theOnboardingWelcomeOpensTheServedProfileOverviewWithTheWelcomeSheet() {
        backend.publishLessonsProfileOverview(LessonsTest.OVERVIEW)
        backend.publishActivation("activation-4711", MAIL, WELCOME_LINK)
        // The partner opens the activation link of the mail: the program starts with it and, as it is an activation
        // link, starts its main screen anew, which activates the account and shows the login for the mail's address.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "de.quarevio.askcharlie.androidx-startup")
        val context = RuntimeEnvironment.getApplication()
        HomeServices.get().appPreferences.hasSavedConsentTypes = true
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(ACTIVATION_LINK)).setClass(context, MainActivity::class.java)
        Robolectric.buildActivity(MainActivity::class.java, link).setup()
        val restart = checkNotNull(shadowOf(context).nextStartedActivity) { "the activation link did not start the main screen anew" }
        assertTrue(restart.toString(), restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val activity = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get() as FragmentActivity
        val login = ProgramStart.requireScreen(activity, ProgramStart.LOGIN_PAGE)
        // The activation went to the backend with the link's token and address; the login is for that address, with the
        // activation's result.
        assertTrue(backend.requests.toString(), "POST /portal/psp/unified/native/activate" in backend.requests)
        val webView = login.webView()
        val page = Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals(MAIL, page.getQueryParameter("email"))
        assertEquals("success", page.getQueryParameter("activation_state"))
        // The partner logs in: the page hands the app the authorization code, as in ProgramStart.logIn.
        backend.publishAccount(LessonsTest.ACCOUNT)
        val bridge = shadowOf(webView).getJavascriptInterface(activity.getString(PluginApiR.string.js_interface_name))
        val message = """{"data":[{"action":"AUTH_TOKEN","data":"code-4711"}]}"""
        Thread { bridge.javaClass.getMethod("postMessage", String::class.java).invoke(bridge, message) }.apply { start(); join() }
        // The login leads on to the onboarding's welcome: the profile overview in the profile stack.
        ProgramStart.requireScreen(activity, LessonsTest.PROFILE_OVERVIEW)
        assertEquals(StackType.PROFILE, StackType.current())
        // The welcome sheet (a bottom sheet in a window of its own) shows over the overview: its pages in a horizontal pager.
        fun pagerShows() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.semanticsNodes().orEmpty()
            .any { SemanticsProperties.HorizontalScrollAxisRange in it.config }
        ProgramStart.idleWhile { !pagerShows() }
        assertTrue("no welcome sheet: ${ShadowDialog.getLatestDialog()}", pagerShows())
        // The overview the backend serves for the partner's default profile, as its header shows it.
        val texts = awaitText(activity, "Maths tutoring")
        assertTrue(texts.toString(), "Secondary school and A levels" in texts)
        assertEquals(listOf("GET /lessons/sp/native/v2/profile/overview"), backend.requests.filter { it.contains(" /lessons/") }.distinct())
    }

    companion object {
        /** The onboarding's welcome step, the activation's onboarding url. */
        const val WELCOME_LINK = "https://examplevendor.localhost/profile/welcome"

        /** The partner's address, the account's. */
        const val MAIL = "partner@examplevendor.localhost"

        /** The activation link of the mail the partner gets on registering. */
        const val ACTIVATION_LINK = "https://examplevendor.localhost/portal/activation?activation_token=activation-4711&mail=partner%40examplevendor.localhost"
    }
}

// The events plugin's onboarding welcome, from the program's start (a class of its own, as the program keeps process-wide
// singletons): a partner whose account has an events profile logs in and the jobs screen shows the events bar; the
// onboarding's welcome link ("onboarding_welcome" of plugin.events in the app data's link table), handed to the app's
// navigation service as the app hands on a link it is opened with while it runs, goes to the events plugin's onboarding
// steps (OnboardingSteps2, whose steps name the key), which open the onboarding's web screen; its page, the link, loads
// through the events web initializer with the session's access token.
class EventsOnboardingWelcomeTest : ProgramStartTest() {

    @Test
    fun theEventsOnboardingWelcomeLoadsItsPageWithTheSession() {
        val activity = ProgramStart.startAndLogIn(backend, ProgramStart.ACCOUNT.replace("\"craftsmen\"", "\"events\""))
        awaitText(activity, "Profil")
        HomeServices.get().navigationService.navigate(EVENTS_WELCOME_LINK)
        val welcome = ProgramStart.requireScreen(activity, EVENTS_ONBOARDING_SCREEN)
        ProgramStart.assertTheInitializer(ProgramStart.awaitPage(welcome.webView()), "http://localhost:18080/events/init", "$EVENTS_WELCOME_LINK?deviceoutput=app")
    }

    companion object {
        const val EVENTS_ONBOARDING_SCREEN = "de.talrato.profis.partner.plugin.events.features.onboarding.OnboardingWebFragment"
        const val EVENTS_WELCOME_LINK = "https://examplevendor.localhost/events/onboarding/welcome"
    }
}

// The lessons onboarding's next step after its welcome, its overview, from the program's start (a class of its own, as the
// program keeps process-wide singletons): a partner whose account has a lessons profile logs in and the jobs screen shows
// the lessons bar; the onboarding overview's link ("onboarding_overview" of plugin.lessons in the app data's link table),
// handed to the app's navigation service as the app hands on a link it is opened with while it runs, goes to the lessons
// plugin's onboarding steps (OnboardingSteps, whose steps name the key), which open the lessons onboarding's web screen in
// the profile stack; its page, the link, loads through the lessons web initializer with the session's access token. The
// partner goes on to the first step, picture and description ("onboarding_picture_description" of plugin.lessons): the
// page's link to it stays in the onboarding's screen (its bridge, the onboarding steps, names the key), whose web view
// loads the step's page, again through the initializer.
class LessonsOnboardingOverviewTest : ProgramStartTest() {

    @Test
    fun theLessonsOnboardingOverviewLeadsOnToThePictureAndDescriptionStep() {
        val activity = ProgramStart.startAndLogIn(backend, LessonsTest.ACCOUNT)
        awaitText(activity, "Profil")
        HomeServices.get().navigationService.navigate(LESSONS_OVERVIEW_LINK)
        val step = ProgramStart.requireScreen(activity, LESSONS_ONBOARDING_SCREEN)
        assertEquals(StackType.PROFILE, StackType.current())
        val webView = step.webView()
        val page = ProgramStart.awaitPage(webView)
        ProgramStart.assertTheInitializer(page, "http://localhost:18080/lessons/init", "$LESSONS_OVERVIEW_LINK?deviceoutput=app")
        // The initializer leads the web view on to the page (the stand-in serves no web pages: the test loads it). The
        // partner goes on to the first step, picture and description: the page's link stays in the onboarding's screen.
        webView.loadUrl(page.getQueryParameter("redirect_uri")!!)
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, LESSONS_PICTURE_DESCRIPTION_LINK))
        // The step's page loads in the same web view, again through the initializer with the session's access token.
        fun next() = Uri.parse(shadowOf(webView).lastLoadedUrl).getQueryParameter("redirect_uri")
        ProgramStart.idleWhile { next() != "$LESSONS_PICTURE_DESCRIPTION_LINK?deviceoutput=app" }
        ProgramStart.assertTheInitializer(Uri.parse(shadowOf(webView).lastLoadedUrl), "http://localhost:18080/lessons/init", "$LESSONS_PICTURE_DESCRIPTION_LINK?deviceoutput=app")
        assertTrue(step === ProgramStart.awaitScreen(activity, LESSONS_ONBOARDING_SCREEN))
    }

    companion object {
        const val LESSONS_ONBOARDING_SCREEN = "de.talrato.profis.partner.plugin.lessons.features.onboarding.OnboardingWebFragment"
        const val LESSONS_OVERVIEW_LINK = "https://examplevendor.localhost/lessons/onboarding/overview"
        const val LESSONS_PICTURE_DESCRIPTION_LINK = "https://examplevendor.localhost/lessons/onboarding/picture-description"
    }
}
