package de.quarevio.askcharlie

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.startup.InitializationProvider
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.CorePluginServicesProvider
import unnamed.HomeServices
import unnamed.R
import de.talrato.profis.partner.pluginapi.R as PluginApiR

// The program's start as a device makes it, for the tests that begin there: the device (online, the app in its default
// process with its install-time permissions), the process (App, then androidx.startup's initializers), then MainActivity
// from the launcher's intent. The user is logged out, saved the cookie consent on an earlier start and allows
// notifications, so the splash screen leads to the portal's welcome screen. The program keeps its services in
// process-wide singletons, as a device's process does, so each test class that starts it runs in a JVM of its own.
object ProgramStart {

    const val WELCOME_SCREEN = "de.talrato.profis.partner.plugin.portal.feature.welcome.WelcomeFragment"
    const val LOGIN_PAGE = "de.talrato.profis.partner.plugin.portal.feature.unifiedlogin.UnifiedLoginWebFragment"
    const val JOBS_SCREEN = "de.talrato.profis.partner.plugin.portal.feature.jobs.JobsFragment"

    /** A partner's account as the account endpoint answers it: a company with a craftsmen profile. */
    const val ACCOUNT = """{"id":"4711","email":"partner@examplevendor.localhost","is_activated":true,"account_type":"company","profiles":["craftsmen"]}"""

    fun prepareDevice() {
        AndroidKeyStoreStandIn.install()
        // Frames come with the clock, one each 16 ms, so the screens' endless animations (a loading indicator) run
        // as the test advances time instead of within one idle.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val context = RuntimeEnvironment.getApplication()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        context.applicationInfo.processName = context.packageName
        shadowOf(context).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
    }

    /**
     * Starts the program from the launcher; [consentSaved]: the user saved the cookie consent on an earlier start;
     * [notificationsAllowed]: the user allowed the app's notifications on an earlier start.
     */
    fun startFromTheLauncher(consentSaved: Boolean, notificationsAllowed: Boolean = true): FragmentActivity {
        // androidx.startup's provider runs the manifest's initializers (core/appstartup) in their dependencies' order.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "de.quarevio.askcharlie.androidx-startup")
        val context = RuntimeEnvironment.getApplication()
        HomeServices.get().appPreferences.hasSavedConsentTypes = consentSaved
        if (notificationsAllowed) shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, MainActivity::class.java)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get() as FragmentActivity
    }

    /** The user leaves [activity] and starts the program again from the launcher, while its process lives on. */
    fun startAgainFromTheLauncher(activity: FragmentActivity): FragmentActivity {
        activity.finish()
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, MainActivity::class.java)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get() as FragmentActivity
    }

    /** Starts the program from the launcher and waits until the welcome screen is resumed. */
    fun startAtTheWelcomeScreen(): FragmentActivity {
        val activity = startFromTheLauncher(consentSaved = true)
        awaitScreen(activity, WELCOME_SCREEN)
        // One second in frame steps: one idleFor runs at most one frame (the next is due 16 ms after it), so the welcome
        // screen's 300 ms fade-in (its enter animation) runs to its end only when time advances frame by frame.
        repeat(63) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        return activity
    }

    /**
     * Logs in from the welcome screen as a partner does: "Log in" opens the unified login page, whose script hands the
     * app an authorization code through the interface the app added to the web view (from a thread of its own, as the
     * web view's bridge calls in); the app exchanges it for tokens and fetches [account], which the backend stand-in
     * then serves, and opens the jobs screen. Returns the login page's address.
     */
    fun logIn(activity: FragmentActivity, backend: BackendStandIn, account: String): Uri {
        activity.window.decorView.tapText(activity.getString(R.string.welcome_login))
        val login = checkNotNull(awaitScreen(activity, LOGIN_PAGE)) { activity.supportFragmentManager.fragments.toString() }
        val webView = login.webView()
        val page = Uri.parse(shadowOf(webView).lastLoadedUrl)
        backend.publishAccount(account)
        val bridge = shadowOf(webView).getJavascriptInterface(activity.getString(PluginApiR.string.js_interface_name))
        val message = """{"data":[{"action":"AUTH_TOKEN","data":"code-4711"}]}"""
        Thread { bridge.javaClass.getMethod("postMessage", String::class.java).invoke(bridge, message) }.apply { start(); join() }
        awaitScreen(activity, JOBS_SCREEN)
        return page
    }

    /** Starts the program at the welcome screen and logs in with [account] ([backend] serves it), as [logIn] does. */
    fun startAndLogIn(backend: BackendStandIn, account: String = ACCOUNT): FragmentActivity =
        startAtTheWelcomeScreen().also { logIn(it, backend, account) }

    /** Starts the program, logs in with [account] ([backend] serves it) and taps the bottom bar's "Profil" once it shows. */
    fun openTheProfile(backend: BackendStandIn, account: String): FragmentActivity {
        val activity = startAndLogIn(backend, account)
        awaitText(activity, "Profil")
        activity.window.decorView.tapText("Profil")
        return activity
    }

    /** The page [webView] loads, once it has asked for one (the app's time runs 10 s at most). */
    fun awaitPage(webView: WebView): Uri {
        idleWhile { shadowOf(webView).lastLoadedUrl == null }
        return Uri.parse(shadowOf(webView).lastLoadedUrl)
    }

    /** The page the web view of the resumed screen of class [name] has loaded, once the screen shows (see [awaitScreen]). */
    fun loadedPage(activity: FragmentActivity, name: String): Uri = Uri.parse(shadowOf(requireScreen(activity, name).webView()).lastLoadedUrl)

    /** [page] without its query, as a string. */
    fun withoutQuery(page: Uri): String = page.buildUpon().clearQuery().build().toString()

    /**
     * Runs the app's time while [busy] holds, 100 ms a step and [looks] steps at most, each step followed by [sleep] ms
     * of real time for the app's own threads.
     */
    fun idleWhile(looks: Int = 300, sleep: Long = 50, busy: () -> Boolean) {
        var waited = 0
        while (busy() && waited++ < looks) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (sleep > 0) Thread.sleep(sleep)
        }
    }

    /**
     * Asserts that [page] is a plugin's web [initializer] with the session's access token, which leads on to [redirect]
     * (the redirect_uri the page names).
     */
    fun assertTheInitializer(page: Uri, initializer: String, redirect: String) {
        assertEquals(initializer, page.buildUpon().clearQuery().build().toString())
        val session = (RuntimeEnvironment.getApplication() as CorePluginServicesProvider).uiState.sessionProvider
        assertEquals(runBlocking { session.fetchToken() }, page.getQueryParameter("access_token"))
        assertEquals(redirect, page.getQueryParameter("redirect_uri"))
    }

    /** The resumed fragment of class [name] (internal to the app's module), once it shows; the app's time runs 30 s at most. */
    fun awaitScreen(activity: FragmentActivity, name: String): Fragment? {
        fun screen() = activity.supportFragmentManager.fragments.firstOrNull {
            it.javaClass.name == name && it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        }
        idleWhile(300) { screen() == null }
        return screen()
    }

    /** The resumed fragment of class [name], as [awaitScreen] waits for it; fails, naming the fragments, if none shows. */
    fun requireScreen(activity: FragmentActivity, name: String): Fragment =
        checkNotNull(awaitScreen(activity, name)) { activity.supportFragmentManager.fragments.toString() }

    /**
     * The texts (shown and edited) on the screens once [text] is among them (the app's time runs 10 s at most). Each
     * look lays the Compose views out first, as a frame's draw does on a device: a list that changes its items asks for
     * a new layout through its draw, which Robolectric's frames do not run.
     */
    fun awaitText(activity: FragmentActivity, text: String): List<String> {
        val view = activity.window.decorView
        fun texts(): List<String> {
            view.allViews().filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
            return view.semanticsNodes().flatMap { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
            }
        }
        idleWhile { text !in texts() }
        return texts().also { assertTrue(it.toString(), text in it) }
    }

    /** The semantics nodes of the Compose screens under this view, merged as accessibility services see them. */
    fun View.semanticsNodes(): List<SemanticsNode> = allViews().filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.toList()

    /** Taps the node under this view that shows [text], through its click action as a finger's tap runs it. */
    fun View.tapText(text: String) {
        val node = semanticsNodes().first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && SemanticsActions.OnClick in node.config
        }
        requireNotNull(node.config[SemanticsActions.OnClick].action).invoke()
    }

    /** The web view this screen shows its page in. */
    fun Fragment.webView(): WebView = requireView().allViews().filterIsInstance<WebView>().first()

    fun View.allViews(): Sequence<View> = sequenceOf(this) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).allViews() } }
            ?: emptySequence())
}

/**
 * A test that begins at the program's start: the backend stand-in serves this machine, then the device is prepared. Its
 * subclasses run under Robolectric with native graphics and the Play services stand-in (a subclass's @Config adds to it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
abstract class ProgramStartTest {

    protected val backend = BackendStandIn.fromAssets(File("src/main/assets"))

    @Before
    fun startBackendAndPrepareDevice() {
        backend.start()
        ProgramStart.prepareDevice()
    }

    @After
    fun stopBackend() {
        backend.stop()
    }
}
