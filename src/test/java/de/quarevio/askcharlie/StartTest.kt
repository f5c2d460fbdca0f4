package de.quarevio.askcharlie

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

// The program's start (ProgramStart), with the backend stand-in serving the bundled configuration on this machine: the
// splash screen leads to the welcome screen, which start.png shows afterwards (on a first start the consent pages, web
// pages, come first).
class StartTest : ProgramStartTest() {

    @Test
    fun launcherStartLeadsFromTheSplashToTheWelcomeScreen() {
        val activity = ProgramStart.startAtTheWelcomeScreen()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(System.getProperty("start.png", "target/start.png")).outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        assertTrue(activity.supportFragmentManager.fragments.toString(),
            ProgramStart.awaitScreen(activity, ProgramStart.WELCOME_SCREEN) != null)
        // The plugins asked this machine's backend for their configuration.
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("GET /sp/plugin-configuration/portal/") })
    }
}
