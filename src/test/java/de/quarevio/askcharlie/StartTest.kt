package de.quarevio.askcharlie

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.startup.InitializationProvider
import java.io.File
import java.time.Duration
import backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.HomeServices

// The program's start as a device makes it: the process (App, then androidx.startup's initializers), then MainActivity
// from the launcher's intent, with the backend stand-in serving the bundled configuration on this machine. The user is
// logged out, saved the cookie consent on an earlier start and allows notifications, so the splash screen leads to the
// welcome screen, which start.png shows afterwards (on a first start the consent pages, web pages, come first).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class StartTest {

    private val backend = BackendStandIn.fromAssets(File("src/main/assets"))

    @After
    fun stopBackend() {
        backend.stop()
    }

    @Before
    fun prepareDevice() {
        backend.start()
        AndroidKeyStoreStandIn.install()
        // Frames come with the clock, one each 16 ms, so the screens' endless animations (a loading indicator) run
        // as the test advances time instead of within one idle.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val context = RuntimeEnvironment.getApplication()
        // The device is online, the app runs in its default process, and it holds its install-time permissions.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        context.applicationInfo.processName = context.packageName
        shadowOf(context).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
    }

    @Test
    fun launcherStartLeadsFromTheSplashToTheWelcomeScreen() {
        // androidx.startup's provider runs the manifest's initializers (core/appstartup) in their dependencies' order.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "de.quarevio.askcharlie.androidx-startup")
        val context = RuntimeEnvironment.getApplication()
        HomeServices.get().appPreferences.hasSavedConsentTypes = true
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get() as FragmentActivity
        // The portal's welcome screen (internal to the app's module), once it is resumed.
        fun firstScreen() = activity.supportFragmentManager.fragments.firstOrNull {
            it.javaClass.name == "de.talrato.profis.partner.plugin.portal.feature.welcome.WelcomeFragment" &&
                it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        }
        var waited = 0
        while (firstScreen() == null && waited < 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            waited++
        }
        // One second in frame steps: one idleFor runs at most one frame (the next is due 16 ms after it), so the welcome
        // screen's 300 ms fade-in (its enter animation) runs to its end only when time advances frame by frame.
        repeat(63) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(System.getProperty("start.png", "target/start.png")).outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        assertTrue(activity.supportFragmentManager.fragments.toString(), firstScreen() != null)
        // The plugins asked this machine's backend for their configuration.
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("GET /sp/plugin-configuration/portal/") })
    }
}
