package de.quarevio.askcharlie

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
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
        // Its first entries: the plugins' section (the mover's group, the core's video gallery), then the build's
        // information (the device's follows below).
        val shown = texts()
        assertEquals(shown.toString(), listOf("Plugins", "Mover", "Video Gallery", "Build Information", "Name"), shown.take(5))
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
        assertEquals(shown.toString(), listOf("Plugins", "Mover", "Video Gallery", "Build Information"), shown.take(4))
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
    val menu = ProgramStart.awaitScreen(activity, "de.talrato.profis.partner.pluginapi.debugmenu.DebugMenuDialogFragment")
    assertTrue(activity.supportFragmentManager.fragments.toString(), menu != null)
    frames(60)
    return menu!!.requireView().rootView
}

/** Runs [count] frames of the app's time, one each 16 ms. */
private fun frames(count: Int) = repeat(count) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

/** The texts the menu's window shows, laid out first: a changed list asks for its layout through its draw, which Robolectric's frames do not run. */
private fun View.menuTexts(): List<String> {
    allViews().filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
    return semanticsNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
}
