package de.quarevio.askcharlie

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import de.quarevio.askcharlie.ProgramStart.semanticsNodes
import de.quarevio.askcharlie.ProgramStart.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.HomeServices
import unnamed.R

// The developer debug menu, from the program's start: no gesture, notification or launcher entry opens it; its opener is
// the secret link debug://menu (R.string.debug_menu_secret), which the app's navigation service (the service the
// plugins' screens hand their links to) opens the menu for instead of a page. The menu lists the build's and the device's
// information and the system settings' shortcuts; "App Info" opens the system's details page of this app.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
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
        // The secret link, handed to the app's navigation as a screen hands it a link.
        HomeServices.get().navigationService.navigate(activity.getString(R.string.debug_menu_secret))
        val menu = ProgramStart.awaitScreen(activity, "de.talrato.profis.partner.pluginapi.debugmenu.DebugMenuDialogFragment")
        assertTrue(activity.supportFragmentManager.fragments.toString(), menu != null)
        // Its list composes in the dialog's first frames.
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        val menuWindow = menu!!.requireView().rootView
        fun nodes(): List<SemanticsNode> = menuWindow.semanticsNodes()
        fun texts() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        // Its first entries: the plugins' section, then the build's and the device's information.
        val shown = texts()
        assertEquals(shown.toString(), listOf("Plugins", "Build Information", "Name"), shown.take(3))
        assertEquals(activity.packageName, shown[shown.indexOf("Package") + 1])
        assertTrue(shown.toString(), "Device Information" in shown)
        // A swipe down the list to its system settings' shortcuts (frame by frame, as the list scrolls), then a tap on
        // "App Info".
        val list = nodes().first { SemanticsActions.ScrollBy in it.config }
        requireNotNull(list.config[SemanticsActions.ScrollBy].action).invoke(0f, 10_000f)
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        menuWindow.tapText("App Info")
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started?.action)
        assertEquals("package:${activity.packageName}", started.dataString)
    }
}
