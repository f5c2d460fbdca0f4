package de.quarevio.askcharlie

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import backend.BackendStandIn
import de.quarevio.askcharlie.ProgramStart.semanticsNodes
import de.quarevio.askcharlie.ProgramStart.tapText
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

// The lessons plugin, from the program's start: a partner whose account has a lessons profile logs in; the account's
// first profile becomes the active one, so the jobs screen shows the lessons plugin's bottom bar (Jobs, Finanzen,
// Profil). "Profil" opens the profile stack's link, which the app data gives the lessons plugin; its native profile
// overview, the plugin's main screen, fetches the partner's profile overview from the lessons backend and shows it. The
// header's edit link (profile_edit_name_native in the app data) opens the profile name's edit sheet with the header's
// served sheet (its title, its input hint, its character limit, its button label); the name the partner submits, cut to
// the limit, goes to the lessons backend for the shown profile, the sheet closes and the reloaded overview shows the name.
class LessonsTest : ProgramStartTest() {

    @Test
    fun aLessonsPartnerRenamesTheProfileInTheProfileOverview() {
        backend.publishLessonsProfileOverview(OVERVIEW)
        val activity = ProgramStart.startAndLogIn(backend, ACCOUNT)
        // The lessons plugin's bottom bar under the jobs screen.
        val bar = ProgramStart.awaitText(activity, "Profil")
        assertTrue(bar.toString(), bar.containsAll(listOf("Jobs", "Finanzen", "Profil")))
        activity.window.decorView.tapText("Profil")
        assertNotNull(activity.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(activity, PROFILE_OVERVIEW))
        // The overview the backend serves for the partner's default profile, as its header shows it.
        ProgramStart.idleWhile { "Maths tutoring" !in activity.texts() }
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Maths tutoring", "Secondary school and A levels")))
        assertEquals(listOf("GET /lessons/sp/native/v2/profile/overview"), backend.requests.filter { it.contains(" /lessons/") }.distinct())
        // The shown profile is stored as the current one, which a later refresh asks for.
        assertEquals("tutoring", LessonsPlugin.internalServices.sharedPreferencesRepository.currentProfile)
        // The header's link icon (no text of its own, on the title's row) opens the header's edit link, the lessons
        // plugin's native name edit: the edit-name sheet (a bottom sheet in a window of its own) with the profile's name.
        val sheet = activity.openTheSheetBeside("Maths tutoring", "edit-name sheet")
        // The sheet shows the served title, and the served input hint while the field is empty.
        fun sheetTexts() = sheet.window!!.decorView.semanticsNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(sheetTexts().toString(), "Your profile's name" in sheetTexts())
        sheet.rewrite("Maths tutoring", "")
        ProgramStart.idleWhile(sleep = 0) { "Name" !in sheetTexts() }
        assertTrue(sheetTexts().toString(), "Name" in sheetTexts())
        // The partner enters a new name of 48 characters and submits it by the served button label: the field keeps the
        // served limit's 30, which the app sends for the shown profile, then loads the overview again, whose header shows
        // the new name.
        sheet.rewrite("", "Maths and physics tutoring for secondary schools")
        sheet.window!!.decorView.tapText("Save")
        val texts = ProgramStart.awaitText(activity, "Maths and physics tutoring for")
        assertTrue(texts.toString(), "Maths tutoring" !in texts)
        assertEquals(listOf("tutoring" to """{"profile_name":"Maths and physics tutoring for"}"""), backend.lessonsProfileNameEdits.map { (type, body) -> type to body.toString() })
        assertEquals(
            listOf("GET /lessons/sp/native/v2/profile/overview", "POST /lessons/sp/native/v2/profile/name/edit", "GET /lessons/sp/native/v2/profile/overview"),
            backend.requests.filter { it.contains(" /lessons/") },
        )
        // The saved name ends the sheet.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isShowing)
    }

    companion object {
        const val PROFILE_OVERVIEW = "de.talrato.profis.partner.plugin.lessons.features.profile.overview.ProfileOverviewFragment"

        /** The start the lessons profile tests share: a lessons partner logs in and taps "Profil"; the profile overview opens. */
        fun openTheProfileOverview(backend: BackendStandIn): FragmentActivity {
            val activity = ProgramStart.openTheProfile(backend, ACCOUNT)
            assertNotNull(activity.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(activity, PROFILE_OVERVIEW))
            return activity
        }

        /** A partner's account with a lessons profile. */
        val ACCOUNT = ProgramStart.ACCOUNT.replace("\"craftsmen\"", "\"lessons\"")

        /** The partner's lessons profile overview: its current profile, the header item and the header with its edit link and sheet. */
        const val OVERVIEW = """{"current_profile_id":"tutoring","items":[{"id":"header","order":1}],"header":{"id":"header",
            "title":"Maths tutoring","description":"Secondary school and A levels","edit_url":"https://examplevendor.localhost/lessons/profile/name/edit",
            "edit_name_bottom_sheet":{"title":"Your profile's name","profile_name":"Maths tutoring","input_hint":"Name","button_label":"Save","maximum_character_amount":30}}}"""

        /** The overview with an availabilities section under the header: two days, two time ranges, Mon mornings available. */
        const val OVERVIEW_WITH_AVAILABILITIES = """{"current_profile_id":"tutoring","items":[{"id":"header","order":1},{"id":"availability","order":2}],
            "header":{"id":"header","title":"Maths tutoring","description":"Secondary school and A levels"},
            "service_availability":{"id":"availability","title":"My availabilities","description":"When I teach",
            "edit_url":"https://examplevendor.localhost/lessons/profile/availabilities/edit","days":[{"id":1,"label":"Mon"},{"id":2,"label":"Tue"}],
            "time_ranges":[{"id":1,"label":"Mornings"},{"id":2,"label":"Evenings"}],"availability":[{"day_id":1,"time_range_id":1}]}}"""
    }
}

/**
 * Taps the clickable node without text of its own on the row of the text [title] (a section header's link icon) in the
 * profile overview (the top bar above it has an icon of its own).
 */
internal fun FragmentActivity.tapIconBeside(title: String) {
    val root = checkNotNull(ProgramStart.awaitScreen(this, LessonsTest.PROFILE_OVERVIEW)).requireView()
    val titleNode = root.semanticsNodes().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == title } == true }
    val icon = root.semanticsNodes().single { node ->
        SemanticsActions.OnClick in node.config && SemanticsProperties.Text !in node.config &&
            node.boundsInRoot.top < titleNode.boundsInRoot.bottom && node.boundsInRoot.bottom > titleNode.boundsInRoot.top
    }
    requireNotNull(icon.config[SemanticsActions.OnClick].action).invoke()
}

/** Taps the link icon beside [title] (see [tapIconBeside]); the [sheet] it opens, a bottom sheet in a window of its own, once drawn. */
internal fun FragmentActivity.openTheSheetBeside(title: String, sheet: String): Dialog {
    tapIconBeside(title)
    repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
    return checkNotNull(ShadowDialog.getLatestDialog()) { "no $sheet" }
}

/** The sheet's one text field holds [text]; the partner writes [newText] into it. */
private fun Dialog.rewrite(text: String, newText: String) {
    val field = window!!.decorView.semanticsNodes().single { SemanticsProperties.EditableText in it.config }
    assertEquals(text, field.config[SemanticsProperties.EditableText].text)
    requireNotNull(field.config[SemanticsActions.SetText].action).invoke(AnnotatedString(newText))
    shadowOf(Looper.getMainLooper()).idle()
}

/** The colour the window draws at the centre of the grid cell in [day]'s column and [row]'s row. */
private fun FragmentActivity.cellColour(day: String, row: String): Int {
    val root = window.decorView
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    fun bounds(text: String) = root.semanticsNodes().last { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }.boundsInWindow
    return bitmap.getPixel(bounds(day).center.x.toInt(), bounds(row).center.y.toInt())
}

/** The texts the window shows once it has drawn its frame (drawing lays out what the screens composed). */
private fun FragmentActivity.texts(): List<String> {
    val root = window.decorView
    root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
    return root.semanticsNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}

// The lessons profile overview's availabilities, from the same start as LessonsTest (a class of its own, as the program
// keeps process-wide singletons): the availabilities section's header's link icon opens the section's edit link, the lessons plugin's
// native availabilities edit (profile_edit_availabilities_native in the app data): the availabilities sheet, one chip per
// day and time range, the stored ones selected. The partner adds a slot and saves: the app sends the chosen slots for
// the shown profile, the sheet closes and the reloaded overview's grid fills the added slot's cell.
class LessonsAvailabilitiesTest : ProgramStartTest() {

    @Test
    fun aLessonsPartnerEditsTheAvailabilitiesInTheProfileOverview() {
        backend.publishLessonsProfileOverview(LessonsTest.OVERVIEW_WITH_AVAILABILITIES)
        val activity = LessonsTest.openTheProfileOverview(backend)
        ProgramStart.awaitText(activity, "My availabilities")
        // The grid: Mon mornings filled (the published slot), Tue evenings empty, once the grid has drawn its slots.
        ProgramStart.idleWhile(50, 0) { activity.cellColour("Mon", "Mornings") == activity.cellColour("Tue", "Evenings") }
        // A cell's colour is animated: read it once two frames 100 ms apart agree.
        fun settledColour(day: String, row: String): Int {
            var colour = activity.cellColour(day, row)
            var polled = 0
            while (polled++ < 30) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                colour = activity.cellColour(day, row).takeIf { it != colour } ?: return colour
            }
            return colour
        }
        val available = settledColour("Mon", "Mornings")
        assertEquals(activity.cellColour("Mon", "Evenings"), activity.cellColour("Tue", "Evenings"))
        assertTrue(available != activity.cellColour("Tue", "Evenings"))
        // The section header's link icon (no text of its own, on the title's row) opens the availabilities sheet.
        val sheet = activity.openTheSheetBeside("My availabilities", "availabilities sheet")
        // Each day's chips in day order: Mon mornings selected, Tue evenings (the last "Evenings" chip) not; the partner picks it.
        fun chips(label: String) = sheet.window!!.decorView.semanticsNodes()
            .filter { node -> SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
            .sortedBy { it.boundsInRoot.top }
        assertEquals(listOf(true, false), chips("Mornings").map { it.config.getOrNull(SemanticsProperties.Selected) })
        assertEquals(listOf(false, false), chips("Evenings").map { it.config.getOrNull(SemanticsProperties.Selected) })
        requireNotNull(chips("Evenings").last().config[SemanticsActions.OnClick].action).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        sheet.window!!.decorView.tapText("Save")
        // The app sends the chosen slots for the shown profile, then loads the overview again.
        ProgramStart.idleWhile { backend.requests.count { it == "GET /lessons/sp/native/v2/profile/overview" } < 2 }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(
            listOf("tutoring" to """{"availability":[{"day_id":1,"time_range_id":1},{"day_id":2,"time_range_id":2}]}"""),
            backend.lessonsAvailabilitiesEdits.map { (type, body) -> type to body.toString() },
        )
        assertEquals(
            listOf("GET /lessons/sp/native/v2/profile/overview", "POST /lessons/sp/native/v2/profile/availabilities/edit", "GET /lessons/sp/native/v2/profile/overview"),
            backend.requests.filter { it.contains(" /lessons/") },
        )
        assertFalse(sheet.isShowing)
        // The reloaded grid fills Tue evenings as Mon mornings (once it has drawn); Mon evenings stays empty.
        ProgramStart.idleWhile(sleep = 20) { settledColour("Tue", "Evenings") != available }
        assertEquals(available, activity.cellColour("Tue", "Evenings"))
        assertTrue(available != activity.cellColour("Mon", "Evenings"))
    }
}

// The lessons profile overview's "about me" text, from the same start as LessonsTest (a class of its own, as the program
// keeps process-wide singletons): the about-me section shows the profile's description under its title; the title's
// link icon opens the section's edit link, the lessons plugin's native about-me edit (profile_edit_about_me_native in
// the app data): the about-me sheet with the description. The partner writes a new one and submits it: the app sends it
// for the shown profile, the sheet closes and the reloaded overview shows the new description.
class LessonsAboutMeTest : ProgramStartTest() {

    @Test
    fun aLessonsPartnerEditsTheAboutMeTextInTheProfileOverview() {
        backend.publishLessonsProfileOverview(OVERVIEW_WITH_ABOUT_ME)
        val activity = LessonsTest.openTheProfileOverview(backend)
        // The about-me section: its title and the published description.
        ProgramStart.idleWhile { "I teach maths to pupils." !in activity.texts() }
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("About me", "I teach maths to pupils.")))
        // The section title's link icon opens the about-me sheet (a bottom sheet in a window of its own) with the description.
        val sheet = activity.openTheSheetBeside("About me", "about-me sheet")
        // The partner writes the new text and submits it: the app sends it for the shown profile, then loads the overview again.
        sheet.rewrite("I teach maths to pupils.", "I teach maths and physics to pupils.")
        sheet.window!!.decorView.tapText("Submit")
        ProgramStart.idleWhile { backend.requests.count { it == "GET /lessons/sp/native/v2/profile/overview" } < 2 }
        assertEquals(
            listOf("tutoring" to """{"description":"I teach maths and physics to pupils."}"""),
            backend.lessonsDescriptionEdits.map { (type, body) -> type to body.toString() },
        )
        assertEquals(
            listOf("GET /lessons/sp/native/v2/profile/overview", "POST /lessons/sp/native/v2/profile/description/edit", "GET /lessons/sp/native/v2/profile/overview"),
            backend.requests.filter { it.contains(" /lessons/") },
        )
        // The reloaded overview's section shows the new description (once the list has redrawn).
        ProgramStart.idleWhile { "I teach maths and physics to pupils." !in activity.texts() }
        val texts = activity.texts()
        assertTrue(texts.toString(), "I teach maths and physics to pupils." in texts)
        assertFalse(texts.toString(), "I teach maths to pupils." in texts)
        // The saved text ends the sheet.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isShowing)
    }

    companion object {
        /** The overview with an about-me section under the header: its title, edit link, description and the sheet's fields. */
        const val OVERVIEW_WITH_ABOUT_ME = """{"current_profile_id":"tutoring","items":[{"id":"header","order":1},{"id":"about_me","order":2}],
            "header":{"id":"header","title":"Maths tutoring","description":"Secondary school and A levels"},
            "about_me":{"id":"about_me","title":"About me","edit_url":"https://examplevendor.localhost/lessons/profile/about-me/edit",
            "description":"I teach maths to pupils.","input_hint":"Tell your students about you","max_lines":4,"minimum_description_length":10}}"""
    }
}
