package de.quarevio.askcharlie

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import de.quarevio.askcharlie.ProgramStart.semanticsNodes
import de.quarevio.askcharlie.ProgramStart.tapText
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The lessons plugin, from the program's start: a partner whose account has a lessons profile logs in; the account's
// first profile becomes the active one, so the jobs screen shows the lessons plugin's bottom bar (Jobs, Finanzen,
// Profil). "Profil" opens the profile stack's link, which the app data gives the lessons plugin; its native profile
// overview, the plugin's main screen, fetches the partner's profile overview from the lessons backend and shows it.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class LessonsTest : ProgramStartTest() {

    @Test
    fun aLessonsPartnersProfileTabShowsTheProfileOverview() {
        backend.publishLessonsProfileOverview(OVERVIEW)
        val activity = ProgramStart.startAtTheWelcomeScreen()
        ProgramStart.logIn(activity, backend, ACCOUNT)
        // The lessons plugin's bottom bar under the jobs screen.
        val bar = ProgramStart.awaitText(activity, "Profil")
        assertTrue(bar.toString(), bar.containsAll(listOf("Jobs", "Finanzen", "Profil")))
        activity.window.decorView.tapText("Profil")
        assertNotNull(activity.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(activity, PROFILE_OVERVIEW))
        // The overview the backend serves for the partner's default profile, as its header shows it.
        var waited = 0
        while ("Maths tutoring" !in activity.texts() && waited++ < 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Maths tutoring", "Secondary school and A levels")))
        assertEquals(listOf("GET /lessons/sp/native/v2/profile/overview"), backend.requests.filter { it.contains(" /lessons/") }.distinct())
        // The shown profile is stored as the current one, which a later refresh asks for.
        assertEquals("tutoring", LessonsPlugin.internalServices.sharedPreferencesRepository.currentProfile)
    }

    /** The texts the window shows once it has drawn its frame (drawing lays out what the screens composed). */
    private fun FragmentActivity.texts(): List<String> {
        val root = window.decorView
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        return root.semanticsNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    companion object {
        const val PROFILE_OVERVIEW = "de.talrato.profis.partner.plugin.lessons.features.profile.overview.ProfileOverviewFragment"

        /** A partner's account with a lessons profile. */
        val ACCOUNT = ProgramStart.ACCOUNT.replace("\"craftsmen\"", "\"lessons\"")

        /** The partner's lessons profile overview: its current profile, the header item and the header. */
        const val OVERVIEW = """{"current_profile_id":"tutoring","items":[{"id":"header","order":1}],"header":{"id":"header","title":"Maths tutoring","description":"Secondary school and A levels"}}"""
    }
}
