package de.quarevio.askcharlie

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.time.Duration
import de.quarevio.askcharlie.ProgramStart.allViews
import de.quarevio.askcharlie.ProgramStart.semanticsNodes
import de.quarevio.askcharlie.ProgramStart.tapText
import androidx.media3.ui.PlayerView
import de.talrato.profis.partner.pluginapi.gallery.MediaGalleryActivity
import de.talrato.profis.partner.pluginapi.R as PluginApiR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.HomeServices
import unnamed.R

// The developer debug menu, from the program's start: no gesture, notification or launcher entry opens it; its opener is
// the secret link debug://menu (R.string.debug_menu_secret), which the app's navigation service (the service the
// plugins' screens hand their links to) opens the menu for instead of a page. The menu lists the build's and the device's
// information and the system settings' shortcuts; "App Info" opens the system's details page of this app.
class DebugMenuTest : ProgramStartTest() {

    @Before
    fun installSettingsApp() {
        // The device's settings app, which shows an app's details page.
        val settings = ComponentName("com.android.settings", "com.android.settings.applications.InstalledAppDetails")
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packageManager.addActivityIfNotPresent(settings)
        packageManager.addIntentFilterForActivity(settings, IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("package")
        })
    }

    @Test
    fun theSecretLinkOpensTheDebugMenuWhoseAppInfoEntryOpensTheAppsSystemDetails() {
        val activity = ProgramStart.startAtTheWelcomeScreen()
        // The secret link, handed to the app's navigation as a screen hands it a link; its list composes in the dialog's
        // first frames.
        val menuWindow = openTheDebugMenu(activity)
        fun nodes(): List<SemanticsNode> = menuWindow.semanticsNodes()
        fun texts() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        // Its first entries: the plugins' section (the portal's group, the mover's group, the core's group and video gallery), then the build's
        // information (the device's follows below).
        val shown = texts()
        assertEquals(shown.toString(), listOf("Plugins", "Portal", "Mover", "Core", "Video Gallery", "Build Information"), shown.take(6))
        assertEquals(activity.packageName, shown[shown.indexOf("Package") + 1])
        // A swipe down the list to its system settings' shortcuts (frame by frame, as the list scrolls), then a tap on
        // "App Info".
        val list = nodes().first { SemanticsActions.ScrollBy in it.config }
        requireNotNull(list.config[SemanticsActions.ScrollBy].action).invoke(0f, 10_000f)
        frames(10)
        menuWindow.tapText("App Info")
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started?.action)
        assertEquals("package:${activity.packageName}", started.dataString)
    }
}

// The debug menu's search, from the program's start: the menu opens as in DebugMenuTest; its search field (empty, with
// "Search" as its placeholder) takes the developer's typed text, and the keyboard's search key leaves in the list only
// the entries that hold it: the device's information, among whose values is the model, and none of the build's.
class DebugMenuSearchTest : ProgramStartTest() {

    @Test
    fun theSearchLeavesTheEntriesThatHoldTheTypedText() {
        val activity = ProgramStart.startAtTheWelcomeScreen()
        val menuWindow = openTheDebugMenu(activity)
        fun texts() = menuWindow.menuTexts()
        assertTrue(texts().toString(), "Build Information" in texts())
        // The developer types "Model" into the search field and presses the keyboard's search key.
        val field = menuWindow.semanticsNodes().single { SemanticsActions.InsertTextAtCursor in it.config }
        requireNotNull(field.config[SemanticsActions.InsertTextAtCursor].action).invoke(AnnotatedString("Model"))
        frames(10)
        val typed = menuWindow.semanticsNodes().single { SemanticsActions.OnImeAction in it.config }
        assertEquals("Model", typed.config.getOrNull(SemanticsProperties.EditableText)?.text)
        requireNotNull(typed.config[SemanticsActions.OnImeAction].action).invoke()
        frames(30)
        // The device's information is left, the model among its values; the build's information and the settings'
        // shortcuts are gone.
        val shown = texts()
        assertEquals(shown.toString(), Build.MODEL, shown[shown.indexOf("Model") + 1])
        assertTrue(shown.toString(), "Android Version:" in shown)
        assertTrue(shown.toString(), listOf("Build Information", "Package", "App Info").none { it in shown })
    }
}

// The debug menu's plugins, from the login: a partner whose account has a mover profile opens the menu as in
// DebugMenuTest; under its "Plugins" header it lists the enabled plugins' debug menu groups that have entries (the mover
// builds its "Mover" group, MoverDebugMenu). A tap on "Mover" opens the mover's group, whose "Native Inbox" opens the
// mover's inbox in the jobs tab.
class DebugMenuPluginsTest : ProgramStartTest() {

    @Test
    fun thePluginsSectionListsTheMoversGroupWhoseNativeInboxOpensTheInbox() {
        val activity = ProgramStart.startAndLogIn(backend, MoverTest.MOVER_ACCOUNT)
        val menuWindow = openTheDebugMenu(activity)
        fun texts() = menuWindow.menuTexts()
        // The plugins' section holds the mover's group.
        val shown = texts()
        assertEquals(shown.toString(), listOf("Plugins", "Portal", "Mover", "Core", "Video Gallery", "Build Information"), shown.take(6))
        menuWindow.tapText("Mover")
        frames(30)
        // The mover's group: its environment's choice, then its link overrides and its remote configuration.
        val group = texts()
        assertTrue(group.toString(), "Switch Mover Environment, Production" in group && "override AppDataLinks" in group)
        // A swipe down the group to its features, then a tap on "Native Inbox".
        val list = menuWindow.semanticsNodes().first { SemanticsActions.ScrollBy in it.config }
        requireNotNull(list.config[SemanticsActions.ScrollBy].action).invoke(0f, 10_000f)
        frames(10)
        menuWindow.tapText("Native Inbox")
        frames(10)
        ProgramStart.requireScreen(activity, MoverTest.INBOX_SCREEN)
    }
}

// The portal's debug tools, from the program's start: the menu opens as in DebugMenuTest; its "Portal" group
// (DebugMenuFactory) lists the portal's screens, dialogs, tutorials, banners, tracking events and toggles. Its "Dialogs"
// show the app's alert dialogs: "General Error Dialog" the generic backend error, the first "Quote Api Error Dialog" (its
// quote already sent) the answered request's error.
class DebugMenuPortalTest : ProgramStartTest() {

    @Test
    fun thePortalGroupsDialogsShowTheAppsAlerts() {
        val activity = ProgramStart.startAtTheWelcomeScreen()
        val menuWindow = openTheDebugMenu(activity)
        menuWindow.tapInMenu("Portal")
        frames(30)
        val group = menuWindow.menuTexts()
        assertTrue(group.toString(), listOf("Shared Preferences", "ShowKase", "Dialogs").all { it in group })
        menuWindow.tapInMenu("Dialogs")
        frames(30)
        menuWindow.tapInMenu("General Error Dialog")
        val alert = awaitDialog(activity, ALERT_DIALOG)
        frames(30)
        val shown = alert.requireView().rootView.menuTexts()
        assertTrue(shown.toString(), "Server error" in shown && "Something went wrong on our side. Please try again later." in shown)
        (alert as DialogFragment).dismiss()
        frames(10)
        // Swipes down the dialogs until the quote's row shows.
        repeat(20) {
            if (menuWindow.menuTexts().none { it.startsWith("Quote Api Error Dialog") }) {
                val list = menuWindow.semanticsNodes().first { SemanticsActions.ScrollBy in it.config }
                requireNotNull(list.config[SemanticsActions.ScrollBy].action).invoke(0f, 100f)
                frames(5)
            }
        }
        menuWindow.tapInMenu("Quote Api Error Dialog")
        val quoteAlert = awaitDialog(activity, ALERT_DIALOG)
        frames(30)
        assertTrue("This request has already been answered." in quoteAlert.requireView().rootView.menuTexts())
    }
}

// The debug menu's core tools, in a debuggable build (the app's FLAG_DEBUGGABLE), from the program's start: the menu
// lists a "Core" group after the plugins' groups. Its "App Links History" lists the links the app dispatched (each written
// to the history with its timestamp, an Instant, which the app's Json writes as ISO text), the splash screen's link to the
// welcome screen among them; "Tracking Events History" lists the recorded tracking events, the start's first-open event
// among them; "Compose Test Screen" starts the compose test screen; the "Debug Strip" switch, once on, makes the app's
// next start show the debug strip along the window's top, filled with the shown screen's event.
class DebugMenuCoreToolsTest : ProgramStartTest() {

    @Test
    fun theCoreToolsShowTheHistoriesTheComposeTestScreenAndTheDebugStrip() {
        startDebuggable()
        val activity = ProgramStart.startAtTheWelcomeScreen()
        ProgramStart.requireScreen(activity, ProgramStart.WELCOME_SCREEN)
        // The app records each start's session beside the links, but not under the tests (UnitTestDetector): no sessions.
        HomeServices.get().coreSharedPreferencesRepository.latestSessionEventsJson = "[]"
        val menuWindow = openTheCoreGroup(activity)
        fun openHistory(row: String, screen: String): List<String> {
            menuWindow.tapInMenu(row)
            val history = awaitDialog(activity, "$CORE_DEBUG_MENU.$screen")
            frames(60)
            return history.requireView().rootView.menuTexts().also {
                (history as DialogFragment).dismiss()
                frames(10)
            }
        }
        val links = openHistory("App Links History", "applinkhistory.AppLinksHistoryDialogFragment")
        assertTrue(links.toString(), links.any { row -> row.split(", ").containsAll(listOf("plugin.portal", "welcome")) })
        val events = openHistory("Tracking Events History", "trackingevents.TrackingEventsHistoryDialogFragment")
        assertTrue(events.toString(), events.any { "pp_first_open_after_install" in it.split(", ") })
        menuWindow.tapInMenu("Compose Test Screen")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("$CORE_DEBUG_MENU.composables.ComposeTestActivity", shadowOf(activity).nextStartedActivity?.component?.className)
        // The debug strip's switch, then the app's next start.
        menuWindow.menuTexts()
        val switch = menuWindow.semanticsNodes().single { SemanticsProperties.ToggleableState in it.config }
        requireNotNull(switch.config[SemanticsActions.OnClick].action).invoke()
        frames(10)
        val next = ProgramStart.startAgainFromTheLauncher(activity)
        ProgramStart.requireScreen(next, ProgramStart.WELCOME_SCREEN)
        frames(30)
        val strip = checkNotNull(next.window.decorView.findViewById<TextView>(DEBUG_STRIP))
        assertTrue(strip.isShown)
        assertTrue(strip.text.toString(), "Welcome" in strip.text.toString())
    }
}

// The mover's debug tools in a debuggable build, from the login of a partner with a mover profile. Its "override
// AppDataLinks" rows show each link's choice (Default, Native, Web); "Web" on the enquiry request details makes a pair's
// details link open the pair's web page (the mover's web messenger screen) instead of the native details screen. The
// core's "Switch App Environment" lists production and the portal's test environment "Staging"; picking it switches the
// app to it and restarts the app. The mover's "Switch Mover Environment" then lists the test environment its
// env.test.json names ("Sandbox"); picking it makes the mover load that environment's settings file next.
class DebugMenuMoverToolsTest : ProgramStartTest() {

    @Test
    fun theLinkOverrideAndTheChosenTestEnvironmentsTakeTheMover() {
        startDebuggable()
        val mover = File("src/main/assets/mover").listFiles()!!.associate { it.name to it.readText() }
        val sandboxSettings = mover.getValue("settings.production.json")
        backend.publishConfiguration("mover", 1, mover + mapOf("env.test.json" to MOVER_TEST_ENVIRONMENTS, "settings.sandbox.json" to sandboxSettings))
        val activity = ProgramStart.startAndLogIn(backend, MoverTest.MOVER_ACCOUNT)
        val menuWindow = openTheDebugMenu(activity)
        menuWindow.tapInMenu("Mover")
        frames(30)
        menuWindow.tapInMenu("override AppDataLinks")
        frames(30)
        val shown = menuWindow.menuTexts()
        assertEquals(shown.toString(), listOf("Inbox", "Messenger", "Enquiry Request Details"), shown.filter { it !in CHOICES }.take(3))
        assertTrue(shown.toString(), shown.containsAll(CHOICES))
        // The third row's "Web": the enquiry request details.
        val web = menuWindow.semanticsNodes().filter { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Web" } == true }
        requireNotNull(web[2].config[SemanticsActions.OnClick].action).invoke()
        frames(10)
        HomeServices.get().navigationService.navigate("https://examplevendor.localhost/mover/messenger/p-1/details")
        ProgramStart.requireScreen(activity, MoverTest.MESSENGER_SCREEN)
        // The menu again, its core group: the app's environment.
        (ProgramStart.requireScreen(activity, DEBUG_MENU) as DialogFragment).dismiss()
        frames(10)
        val coreWindow = openTheCoreGroup(activity)
        coreWindow.choose("Switch App Environment", "Staging")
        ProgramStart.idleWhile { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null }
        assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
        // The back key leads back to the menu's root, then the mover's group.
        @Suppress("DEPRECATION")
        (ProgramStart.requireScreen(activity, DEBUG_MENU) as DialogFragment).requireDialog().onBackPressed()
        frames(30)
        coreWindow.tapInMenu("Mover")
        frames(30)
        coreWindow.choose("Switch Mover Environment", "Sandbox")
        ProgramStart.idleWhile { "GET /sp/plugin-configuration/mover/android/1/settings.sandbox.json" !in backend.requests }
        assertTrue(backend.requests.toString(), "GET /sp/plugin-configuration/mover/android/1/settings.sandbox.json" in backend.requests)
    }

    private companion object {
        val CHOICES = listOf("Default", "Native", "Web")

        /** The mover's test environments: "Sandbox", with a settings file of its own. */
        const val MOVER_TEST_ENVIRONMENTS = """{"default_environment_key":"sandbox","test_environments":[{"key":"sandbox","name":"Sandbox",
            "settings_file":"settings.sandbox.json","api_base_url":"http://localhost:18080/sandbox/",
            "web_base_url":"https://mover.examplevendor.localhost","portal_base_url":"http://localhost:18080/sandbox/"}]}"""
    }
}

/** Makes this run a debuggable build, as the app's manifest flag does; call before the start. */
private fun startDebuggable() {
    RuntimeEnvironment.getApplication().applicationInfo.flags =
        RuntimeEnvironment.getApplication().applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
}

// The core's debug entry "Video Gallery" opens the media gallery with the inbox tutorial's long-press video
// (OpenVideoGalleryAction): the video plays without a tap (the gallery's autoplay), and the gallery's close button
// ends it, its player stopped and released.
class DebugMenuVideoGalleryTest : ProgramStartTest() {

    @Test
    fun theVideoGalleryPlaysItsVideoAndReleasesThePlayerOnClose() {
        val activity = ProgramStart.startAtTheWelcomeScreen()
        openTheDebugMenu(activity).tapText("Video Gallery")
        frames(10)
        val started = checkNotNull(shadowOf(activity).nextStartedActivity)
        val gallery = Robolectric.buildActivity(MediaGalleryActivity::class.java, started).setup()
        frames(30)
        val playerView = gallery.get().window.decorView.allViews().filterIsInstance<PlayerView>().single()
        val player = checkNotNull(playerView.player)
        assertTrue(player.playWhenReady)
        assertEquals(
            "https://cdn.example/assets/sp/portal/android/inbox-tutorial-longpress.mp4",
            player.currentMediaItem?.localConfiguration?.uri.toString(),
        )
        gallery.get().requireViewById<View>(PluginApiR.id.quit).performClick()
        frames(10)
        assertTrue(gallery.get().isFinishing)
        gallery.pause().stop().destroy()
        assertEquals(null, playerView.player)
        assertFalse(player.playWhenReady)
    }
}

/** Opens the debug menu by its secret link and runs the frames its list composes in; returns the menu's window. */
private fun openTheDebugMenu(activity: FragmentActivity): View {
    HomeServices.get().navigationService.navigate(activity.getString(R.string.debug_menu_secret))
    val menu = ProgramStart.awaitScreen(activity, DEBUG_MENU)
    assertTrue(activity.supportFragmentManager.fragments.toString(), menu != null)
    frames(60)
    return menu!!.requireView().rootView
}

/** Opens the debug menu (see [openTheDebugMenu]) and in it the core's group; returns the menu's window. */
private fun openTheCoreGroup(activity: FragmentActivity): View = openTheDebugMenu(activity).also {
    it.tapInMenu("Core")
    frames(30)
}

/** Taps the menu's entry that shows [text], the menu laid out first (see [menuTexts]). */
private fun View.tapInMenu(text: String) {
    menuTexts()
    tapText(text)
}

/** The resumed fragment of class [name] among the activity's fragments and their children, once it shows. */
internal fun awaitDialog(activity: FragmentActivity, name: String): Fragment {
    fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    fun find() = all(activity.supportFragmentManager).firstOrNull { it.javaClass.name == name && it.isResumed }
    ProgramStart.idleWhile { find() == null }
    return checkNotNull(find()) { all(activity.supportFragmentManager).toString() }
}

/** Taps the menu's choice row [row], then [choice] in the chooser sheet it opens. */
private fun View.choose(row: String, choice: String) {
    tapInMenu(row)
    frames(30)
    val chooser = checkNotNull(ShadowDialog.getLatestDialog())
    chooser.window!!.decorView.tapText(choice)
    frames(30)
}

private const val DEBUG_MENU = "de.talrato.profis.partner.pluginapi.debugmenu.DebugMenuDialogFragment"

private const val CORE_DEBUG_MENU = "de.talrato.profis.partner.core.debugmenu"

private const val ALERT_DIALOG = "de.talrato.profis.partner.pluginapi.dialog.AlertDialogFragment"

/** The debug strip's view id (MainActivity.getOrCreateDebugStrip). */
private const val DEBUG_STRIP = 2131362148

/** Runs [count] frames of the app's time, one each 16 ms. */
internal fun frames(count: Int) = repeat(count) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

/** The texts the menu's window shows, laid out first: a changed list asks for its layout through its draw, which Robolectric's frames do not run. */
internal fun View.menuTexts(): List<String> {
    allViews().filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
    return semanticsNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
}
