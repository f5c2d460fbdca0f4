package de.quarevio.askcharlie

import android.os.Looper
import de.quarevio.askcharlie.ProgramStart.awaitText
import de.talrato.profis.partner.plugin.mover.features.appointment.create.CreateAppointmentBottomSheetFragment
import de.talrato.profis.partner.plugin.mover.features.pairinsights.PairInsightsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import unnamed.HomeServices

// A mover pair's insights: a partner whose account has a mover profile logs in (as in MoverTest) and the link of a
// pair's insights (".../mover/messenger/{pair}/insights", "pair_insights" of plugin.mover in the app data's link table)
// goes to the app's navigation service, which activates the mover plugin, whose insights handler opens the insights
// screen of the pair named after the link's "messenger" segment. The screen asks the backend stand-in for that pair's
// insights and draws the served server-driven screen, here the pair's progress element: the leading text, the
// placeholder letter and one row per milestone.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class MoverPairInsightsTest : ProgramStartTest() {

    @Test
    fun pairInsightsShowTheServedProgressOfThePair() {
        backend.publishPairInsights(
            "pair-2",
            """{"type":"pair_progress","row_prefix":"Ihr Fortschritt bei Max Beispiel","profile_placeholder_letter":"M",
                "progress":[{"title":"Anfrage erhalten","icon_color":"#FFFFFF","background":"#2E7D32"},
                            {"title":"Angebot gesendet","icon_color":"#FFFFFF","background":"#2E7D32"},
                            {"title":"Auftrag erhalten","background":"#BDBDBD"}]}"""
        )
        backend.publishPairInsights("pair-1", """{"type":"pair_progress","row_prefix":"Ihr Fortschritt bei Erika Mustermann"}""")
        val activity = ProgramStart.startAtTheWelcomeScreen()
        ProgramStart.logIn(activity, backend, MoverTest.MOVER_ACCOUNT)
        HomeServices.get().navigationService.navigate("https://examplevendor.localhost/mover/messenger/pair-2/insights")
        val insights = checkNotNull(ProgramStart.awaitScreen(activity, INSIGHTS_SCREEN)) { activity.supportFragmentManager.fragments.toString() }
        assertEquals("pair-2", (insights as PairInsightsFragment).pairId)
        val texts = awaitText(activity, "Ihr Fortschritt bei Max Beispiel")
        assertTrue(texts.toString(), texts.containsAll(listOf("M", "Anfrage erhalten", "Angebot gesendet", "Auftrag erhalten")))
        assertTrue(texts.toString(), texts.indexOf("Anfrage erhalten") < texts.indexOf("Angebot gesendet"))
        assertTrue(texts.toString(), "Ihr Fortschritt bei Erika Mustermann" !in texts)
        assertTrue(backend.requests.toString(), "GET /mover/sp/native/pairs/pair-2/insights" in backend.requests)
    }

    companion object {
        const val INSIGHTS_SCREEN = "de.talrato.profis.partner.plugin.mover.features.pairinsights.PairInsightsFragment"
    }
}

// The create-appointment sheet of a mover pair (partial: it stops at the last working step): a partner whose account has
// a mover profile logs in (as in MoverTest) and the sheet's link (".../mover/messenger/{pair}/appointment/create" with
// the pair as "uuid" and the customer's "gender", "show_create_appointment_sheet" of plugin.mover in the app data's link
// table) goes to the app's navigation service, which activates the mover plugin, whose create-appointment action shows
// the sheet over the current screen with the link's uuid and gender. The test stops once the sheet is shown: its first
// layout throws (IllegalStateException "Horizontally scrollable component was measured with an infinity maximum width
// constraints"): the sheet body (BottomSheetKt3) scrolls horizontally, and the date picker's month row inside it
// cannot be measured at an unbounded width.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class MoverCreateAppointmentTest : ProgramStartTest() {

    @Test
    fun createAppointmentLinkShowsTheSheetForThePair() {
        val activity = ProgramStart.startAtTheWelcomeScreen()
        ProgramStart.logIn(activity, backend, MoverTest.MOVER_ACCOUNT)
        HomeServices.get().navigationService.navigate(
            "https://examplevendor.localhost/mover/messenger/pair-1/appointment/create?uuid=pair-1&gender=female"
        )
        // The app's tasks run one at a time until the sheet is added, before its dialog's first layout.
        fun sheet() = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<CreateAppointmentBottomSheetFragment>().firstOrNull()
        val looper = shadowOf(Looper.getMainLooper())
        var steps = 0
        while (sheet() == null && steps++ < 30_000) {
            if (looper.isIdle) { Thread.sleep(1); looper.idleFor(Duration.ofMillis(1)) } else looper.runOneTask()
        }
        val shown = checkNotNull(sheet()) { activity.supportFragmentManager.fragments.toString() }
        assertEquals("pair-1", shown.requireArguments().getString("resultList1EntryUuid"))
        assertEquals("female", shown.requireArguments().getString("gender"))
        assertTrue(shown.dialog?.isShowing == true)
    }
}
