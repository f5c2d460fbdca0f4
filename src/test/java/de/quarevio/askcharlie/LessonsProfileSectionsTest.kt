package de.quarevio.askcharlie

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import de.quarevio.askcharlie.ProgramStart.semanticsNodes
import de.quarevio.askcharlie.ProgramStart.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

// The lessons profile overview's subjects (its service tags section), from the same start as LessonsTest (a class of its
// own, as the program keeps process-wide singletons): the section shows the profile's subjects under its title and an
// info banner above them. The banner's info icon opens the banner's link, the lessons plugin's native banner hide
// (profile_hide_service_tags_banner_native in the app data): the app sends the hiding for the shown profile and loads
// the overview again, which comes without the banner.
class LessonsServiceTagsBannerTest : ProgramStartTest() {

    @Test
    fun aLessonsPartnerHidesTheSubjectsBanner() {
        backend.publishLessonsProfileOverview(OVERVIEW_WITH_SERVICE_TAGS)
        val activity = LessonsTest.openTheProfileOverview(backend)
        // The section: its title, the subjects and the banner.
        val texts = ProgramStart.awaitText(activity, BANNER)
        assertTrue(texts.toString(), texts.containsAll(listOf("My subjects", "Maths", "Physics")))
        // Each subject once (the row's content draws one item a call).
        assertEquals(listOf("Maths", "Physics"), texts.filter { it == "Maths" || it == "Physics" })
        // The banner's info icon (no text of its own, on the banner's row) opens its link.
        activity.tapIconBeside(BANNER)
        ProgramStart.idleWhile { backend.requests.count { it == "GET /lessons/sp/native/v2/profile/overview" } < 2 }
        assertEquals(listOf("tutoring"), backend.lessonsServiceTagsBannerHides)
        assertEquals(
            listOf("GET /lessons/sp/native/v2/profile/overview", "POST /lessons/sp/native/v2/profile/overview/service-tags-banner/hide", "GET /lessons/sp/native/v2/profile/overview"),
            backend.requests.filter { it.contains(" /lessons/") },
        )
        // The reloaded section keeps its subjects, without the banner.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        val reloaded = ProgramStart.awaitText(activity, "Physics")
        assertFalse(reloaded.toString(), BANNER in reloaded)
    }

    companion object {
        const val BANNER = "Add your other subjects to be found by more pupils."
        const val HIDE_LINK = "https://examplevendor.localhost/lessons/profile/overview/service-tags-banner/hide"

        /** The overview with a subjects (service tags) section under the header: two subjects and an info banner with its hide link. */
        const val OVERVIEW_WITH_SERVICE_TAGS = """{"current_profile_id":"tutoring","items":[{"id":"header","order":1},{"id":"service_tags","order":2}],
            "header":{"id":"header","title":"Maths tutoring","description":"Secondary school and A levels"},
            "service_tags":{"id":"service_tags","title":"My subjects","items":["Maths","Physics"],
            "info_banner":{"label_html":"$BANNER","click_url":"$HIDE_LINK"}}}"""
    }
}

// The lessons profile overview's reviews, from the same start as LessonsTest (a class of its own, as the program keeps
// process-wide singletons): the header's rating shows the hint of the partner's unseen reviews. Once the reviews section
// comes into view, the app marks the shown profile's reviews read and loads the overview again, whose header no longer
// shows the hint.
class LessonsReviewsSeenTest : ProgramStartTest() {

    @Test
    fun theShownReviewsAreMarkedRead() {
        backend.publishLessonsProfileOverview(OVERVIEW_WITH_REVIEWS)
        val activity = LessonsTest.openTheProfileOverview(backend)
        // The header's hint and the reviews section under it, in view.
        val texts = ProgramStart.awaitText(activity, "Great lessons, my son passed his exam.")
        assertTrue(texts.toString(), texts.containsAll(listOf(HINT, "What my pupils say")))
        ProgramStart.idleWhile { backend.requests.count { it == "GET /lessons/sp/native/v2/profile/overview" } < 2 }
        assertEquals(listOf("tutoring"), backend.lessonsReviewsReadMarks)
        assertEquals(
            listOf("GET /lessons/sp/native/v2/profile/overview", "POST /lessons/sp/native/v2/profile/reviews/mark-as-read", "GET /lessons/sp/native/v2/profile/overview"),
            backend.requests.filter { it.contains(" /lessons/") },
        )
        // The reloaded header shows no hint; the reviews stay.
        ProgramStart.idleWhile { HINT in ProgramStart.awaitText(activity, "What my pupils say") }
        assertFalse(HINT in ProgramStart.awaitText(activity, "What my pupils say"))
    }

    companion object {
        const val HINT = "2 new reviews"

        /** The overview whose header's rating has unseen reviews, with the reviews section under it. */
        const val OVERVIEW_WITH_REVIEWS = """{"current_profile_id":"tutoring","items":[{"id":"header","order":1},{"id":"reviews","order":2}],
            "header":{"id":"header","title":"Maths tutoring","description":"Secondary school and A levels",
            "rating_customers":{"unseen_reviews_hint_html":"$HINT","unseen_reviews_hint_background_color_hex":"#FFE0B2","average":4.5,"max":5,"count":2}},
            "customer_reviews":{"id":"reviews","title":"What my pupils say","rating_average":4.5,"rating_max":5,"rating_amount":2,
            "review_customers":[{"id":"r1","order":1,"name":"Anna","rating":5,"rating_max":5,"review_text":"Great lessons, my son passed his exam."},
            {"id":"r2","order":2,"name":"Ben","rating":4,"rating_max":5,"review_text":"Patient and clear."}]}}"""
    }
}

// The lessons profile overview's rating, from the same start as LessonsTest (a class of its own, as the program keeps
// process-wide singletons): the header shows the customers' rating, whose link is the overview's scroll-to link to the
// reviews section (profile_overview_action_scroll-to in the app data). The reviews lie below the screen; a tap on the
// rating scrolls the overview to them.
class LessonsRatingScrollTest : ProgramStartTest() {

    @Test
    fun theRatingScrollsTheOverviewToTheReviews() {
        backend.publishLessonsProfileOverview(OVERVIEW_WITH_RATING)
        val activity = LessonsTest.openTheProfileOverview(backend)
        // The header's rating; the reviews are not in view.
        val texts = ProgramStart.awaitText(activity, RATING)
        assertFalse(texts.toString(), "What my pupils say" in texts)
        activity.window.decorView.tapText(RATING)
        val scrolled = ProgramStart.awaitText(activity, "What my pupils say")
        assertTrue(scrolled.toString(), "Great lessons, my son passed his exam." in scrolled && "Maths tutoring" !in scrolled)
    }

    companion object {
        const val RATING = "4.5 (2)"

        val SUBJECTS = listOf("Mathematics", "Physics", "Chemistry", "Biology", "Computer science", "Economics", "Geography", "History")

        /** The overview whose header's rating links to the reviews section, with long sections between them. */
        val OVERVIEW_WITH_RATING = """{"current_profile_id":"tutoring","items":[{"id":"header","order":1},{"id":"media","order":2},
            {"id":"about_me","order":3},{"id":"service_tags","order":4},{"id":"reviews","order":5}],
            "header":{"id":"header","title":"Maths tutoring","description":"Secondary school and A levels",
            "rating_customers":{"average_display_label":"4.5","average":4.5,"max":5,"count":2,
            "click_url":"https://examplevendor.localhost/lessons/profile/overview/scroll-to/reviews"}},
            "media":{"id":"media","title":"My photos","main_item":{"url":"https://examplevendor.localhost/media/main.jpg","type":"image"}},
            "about_me":{"id":"about_me","title":"About me","minimum_description_length":10,
            "description":"${(1..12).joinToString("\\n") { "I have taught maths and physics for many years, line $it." }}"},
            "service_tags":{"id":"service_tags","title":"My subjects","items":[${SUBJECTS.joinToString(",") { "\"$it\"" }}]},
            "customer_reviews":{"id":"reviews","title":"What my pupils say","rating_average":4.5,"rating_max":5,"rating_amount":2,
            "review_customers":[{"id":"r1","order":1,"name":"Anna","rating":5,"rating_max":5,"review_text":"Great lessons, my son passed his exam."}]}}"""
    }
}

// The lessons profile overview's recommended steps, from the same start as LessonsTest (a class of its own, as the program
// keeps process-wide singletons): the steps card shows its title, progress and steps; its info icon opens the card's
// information link (profile_show_required_steps_info_native in the app data), the steps' information sheet with the
// information button's title and text.
class LessonsRecommendedStepsInfoTest : ProgramStartTest() {

    @Test
    fun theStepsInfoIconOpensTheInformationSheet() {
        backend.publishLessonsProfileOverview(OVERVIEW_WITH_STEPS)
        val activity = LessonsTest.openTheProfileOverview(backend)
        val texts = ProgramStart.awaitText(activity, "Complete your profile")
        assertTrue(texts.toString(), texts.containsAll(listOf("1 of 2 steps done", "Add a photo")))
        val sheet = activity.openTheSheetBeside("Complete your profile", "information sheet")
        val shown = sheet.window!!.decorView.semanticsNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(shown.toString(), shown.containsAll(listOf("Why these steps?", "Complete profiles get more requests.")))
    }

    companion object {
        /** The overview with a recommended steps card: two steps, one done, and its information button. */
        const val OVERVIEW_WITH_STEPS = """{"current_profile_id":"tutoring","items":[{"id":"header","order":1},{"id":"steps","order":2}],
            "header":{"id":"header","title":"Maths tutoring","description":"Secondary school and A levels"},
            "recommended_steps":{"id":"steps","title":"Complete your profile","description_subtle":"1 of 2 steps done","progress_current":1,"progress_max":2,
            "items":[{"title":"Add a photo","description":"Pupils like to see you","is_completed":true},
            {"title":"Add your prices","description":"Pupils compare prices","is_completed":false}],
            "information_button":{"icon_url":"https://examplevendor.localhost/icons/info.png","title":"Why these steps?",
            "description":"Complete profiles get more requests.","click_url":"https://examplevendor.localhost/lessons/profile/overview/recommended-steps/info"}}}"""
    }
}

// The lessons profile overview's profile switcher, from the same start as LessonsTest (a class of its own, as the program
// keeps process-wide singletons): the overview shows the partner's profiles above the shown one; choosing another loads
// that profile's overview.
class LessonsProfileSwitchTest : ProgramStartTest() {

    @Test
    fun aLessonsPartnerSwitchesTheShownProfile() {
        backend.publishLessonsProfileOverview(overview("tutoring", "Maths tutoring"))
        backend.publishLessonsProfileOverview(overview("music", "Piano lessons"))
        val activity = LessonsTest.openTheProfileOverview(backend)
        val texts = ProgramStart.awaitText(activity, "Maths tutoring")
        assertTrue(texts.toString(), texts.containsAll(listOf("Tutoring", "Music")))
        activity.window.decorView.tapText("Music")
        val switched = ProgramStart.awaitText(activity, "Piano lessons")
        assertFalse(switched.toString(), "Maths tutoring" in switched)
        assertEquals(2, backend.requests.count { it == "GET /lessons/sp/native/v2/profile/overview" })
    }

    /** The overview of the profile [id] with its [title] in the header and the partner's two profiles to switch between. */
    private fun overview(id: String, title: String) = """{"current_profile_id":"$id","items":[{"id":"header","order":1}],
        "profiles":{"id":"profiles","items":[{"id":"tutoring","label":"Tutoring"},{"id":"music","label":"Music"}]},
        "header":{"id":"header","title":"$title"}}"""
}
