package de.quarevio.askcharlie

import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.DialogFragment
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import de.quarevio.askcharlie.ProgramStart.allViews
import de.quarevio.askcharlie.ProgramStart.awaitText
import de.quarevio.askcharlie.ProgramStart.semanticsNodes
import de.quarevio.askcharlie.ProgramStart.tapText
import de.talrato.profis.partner.plugin.mover.features.appointment.accept.AppointmentAcceptBottomSheetFragment
import de.talrato.profis.partner.plugin.mover.features.appointment.create.CreateAppointmentBottomSheetFragment
import de.talrato.profis.partner.plugin.mover.features.pairinsights.PairInsightsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import unnamed.HomeServices

// A mover pair's insights: a partner whose account has a mover profile logs in (as in MoverTest) and the link of a
// pair's insights (".../mover/messenger/{pair}/insights", "pair_insights" of plugin.mover in the app data's link table)
// goes to the app's navigation service, which activates the mover plugin, whose insights handler opens the insights
// screen of the pair named after the link's "messenger" segment. The screen asks the backend stand-in for that pair's
// insights and draws the served server-driven screen, here the pair's progress element: the leading text, the
// placeholder letter and one row per milestone.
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
        val activity = ProgramStart.startAndLogIn(backend, MoverTest.MOVER_ACCOUNT)
        HomeServices.get().navigationService.navigate("https://examplevendor.localhost/mover/messenger/pair-2/insights")
        val insights = ProgramStart.requireScreen(activity, INSIGHTS_SCREEN)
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

// The create-appointment sheet of a mover pair: a partner whose account has a mover profile logs in (as in MoverTest)
// and the sheet's link (".../mover/messenger/{pair}/appointment/create" with the pair as "uuid" and the customer's
// "gender", "show_create_appointment_sheet" of plugin.mover in the app data's link table) goes to the app's navigation
// service, which activates the mover plugin, whose create-appointment action shows the sheet over the current screen
// with the link's uuid and gender. The partner steps through the sheet's form with its button: the date step (the
// proposal's day, tomorrow by default), the time step (9:00 to 12:00 by default; an end before the start shows its
// message there and stays on the step) and the list of proposals, whose
// button sends the proposal for the pair to the mover's viewing-appointments endpoint; the sent proposal closes the sheet.
class MoverCreateAppointmentTest : ProgramStartTest() {

    @Test
    fun createAppointmentSheetSendsTheProposalForThePair() {
        backend.publishMoverInbox(
            """[{"pair_uuid":"pair-1","click_url":"https://examplevendor.localhost/mover/messenger/pair-1","customer_name":"Erika Mustermann",
                 "status":"Neu","cursor":"2026-12-16T09:30:00+01:00","last_message_at":"2026-12-16T09:30:00+01:00"}]"""
        )
        val activity = ProgramStart.startAndLogIn(backend, MoverTest.MOVER_ACCOUNT)
        HomeServices.get().navigationService.navigate(
            "https://examplevendor.localhost/mover/messenger/pair-1/appointment/create?uuid=pair-1&gender=female"
        )
        fun sheet() = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<CreateAppointmentBottomSheetFragment>().firstOrNull()
        var waited = 0
        while (sheet()?.dialog?.isShowing != true && waited++ < 100) idle()
        val shown = checkNotNull(sheet()) { activity.supportFragmentManager.fragments.toString() }
        assertEquals("pair-1", shown.requireArguments().getString("resultList1EntryUuid"))
        val dialog = shown.requireDialog()
        val window = dialog.window!!.decorView
        window.awaitText("Datum ausw\u00e4hlen")
        window.tapText("Weiter")
        // The time step: the start's and the end's hour and minute fields, 9:00 to 12:00 by default; the partner types
        // the hours 10 and 13.
        assertEquals(listOf("09", "00", "12", "00"), window.awaitText("Von").let { window.editableTexts() })
        val hours = window.semanticsNodes().filter { SemanticsProperties.EditableText in it.config }.let { listOf(it[0], it[2]) }
        // An end before the start is held back with its message under the times.
        requireNotNull(hours[0].config[SemanticsActions.SetText].action).invoke(AnnotatedString("13"))
        requireNotNull(hours[1].config[SemanticsActions.SetText].action).invoke(AnnotatedString("10"))
        idle()
        window.tapText("Uhrzeit ausw\u00e4hlen")
        window.awaitText("Das Ende des Terminvorschlags muss nach der Startzeit liegen.")
        requireNotNull(hours[0].config[SemanticsActions.SetText].action).invoke(AnnotatedString("10"))
        requireNotNull(hours[1].config[SemanticsActions.SetText].action).invoke(AnnotatedString("13"))
        idle()
        assertEquals(listOf("10", "00", "13", "00"), window.editableTexts())
        window.tapText("Uhrzeit ausw\u00e4hlen")
        // The list of proposals: the proposal's day (tomorrow) and its times, and the send button.
        val day = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault())
        val dayLabel = day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.GERMAN).replace(".", "") + ", " +
            DateTimeFormatter.ofPattern("dd.MM.yyyy").format(day)
        val texts = window.awaitText("Terminvorschlag senden")
        assertTrue(texts.toString(), texts.containsAll(listOf("Terminvorschlag 1", dayLabel, "10:00 - 13:00")))
        window.tapText("Terminvorschlag senden")
        waited = 0
        while (sheet() != null && waited++ < 100) idle()
        assertEquals(
            listOf(Triple("pair-1", listOf(day.withHour(10).toInstant() to day.withHour(13).toInstant()), null)),
            backend.moverViewingAppointmentProposals.toList(),
        )
        assertTrue(backend.requests.toString(), "POST /mover/sp/native/viewing-appointments/pair-1/create" in backend.requests)
        assertTrue(sheet() == null && !dialog.isShowing)
    }
}

// The cancel-appointment sheet of a mover pair's viewing appointment: a mover partner logs in (as in MoverTest) and the
// sheet's link (".../mover/messenger/{pair}/appointment/cancel" with the appointment as "uuid",
// "show_cancel_appointment_sheet" of plugin.mover in the app data's link table) goes to the app's navigation service,
// whose mover cancel-appointment handler shows the sheet over the current screen; the partner's reason and the sheet's
// button send the appointment's cancellation to the mover's viewing-appointments endpoint, and the sheet closes.
class MoverCancelAppointmentTest : ProgramStartTest() {

    @Test
    fun cancelAppointmentSheetSendsTheCancellation() {
        backend.publishViewingAppointment("viewing-7")
        val activity = ProgramStart.startAtTheWelcomeScreen()
        ProgramStart.logIn(activity, backend, MoverTest.MOVER_ACCOUNT)
        HomeServices.get().navigationService.navigate("https://examplevendor.localhost/mover/messenger/pair-1/appointment/cancel?uuid=viewing-7")
        // The sheet's class is internal to the app, so it is found by its name.
        fun sheet() = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .firstOrNull { it.javaClass.name == CANCEL_SHEET } as DialogFragment?
        var waited = 0
        while (sheet()?.dialog?.isShowing != true && waited++ < 100) idle()
        val dialog = checkNotNull(sheet()) { activity.supportFragmentManager.fragments.toString() }.requireDialog()
        val window = dialog.window!!.decorView
        window.awaitText("Besichtigungstermin absagen")
        val field = window.semanticsNodes().single { SemanticsActions.SetText in it.config }
        requireNotNull(field.config[SemanticsActions.SetText].action).invoke(AnnotatedString("Der Termin passt nicht mehr."))
        idle()
        window.tapText("absagen")
        waited = 0
        while (sheet() != null && waited++ < 100) idle()
        assertEquals(listOf("viewing-7" to "Der Termin passt nicht mehr."), backend.cancelledViewingAppointments.toList())
        assertTrue(backend.requests.toString(), "POST /mover/sp/native/viewing-appointments/viewing-7/cancel" in backend.requests)
        assertTrue(sheet() == null && !dialog.isShowing)
    }

    private companion object {
        const val CANCEL_SHEET = "de.talrato.profis.partner.plugin.mover.features.appointment.cancel.AppointmentCancelBottomSheetFragment"
    }
}

// The accept-appointment sheet of a mover pair's viewing appointment: a mover partner logs in (as in MoverTest) and the
// sheet's link (".../mover/messenger/{pair}/appointment/accept" with the appointment as "uuid",
// "show_accept_appointment_sheet" of plugin.mover in the app data's link table) goes to the app's navigation service,
// whose mover accept-appointment handler shows the sheet over the current screen; the sheet loads the appointment's date
// proposals from the stand-in, the partner picks one and the sheet's button sends it as accepted; the sheet closes.
class MoverAcceptAppointmentTest : ProgramStartTest() {

    @Test
    fun acceptAppointmentSheetSendsThePickedProposal() {
        backend.publishMoverViewingProposals("viewing-9", "dp-1" to "Fr, 18.12.2026, 10:00 Uhr", "dp-2" to "Sa, 19.12.2026, 14:00 Uhr")
        val activity = ProgramStart.startAndLogIn(backend, MoverTest.MOVER_ACCOUNT)
        HomeServices.get().navigationService.navigate("https://examplevendor.localhost/mover/messenger/pair-1/appointment/accept?uuid=viewing-9")
        fun sheet() = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<AppointmentAcceptBottomSheetFragment>().firstOrNull()
        var waited = 0
        while (sheet()?.dialog?.isShowing != true && waited++ < 100) idle()
        val dialog = checkNotNull(sheet()) { activity.supportFragmentManager.fragments.toString() }.requireDialog()
        val window = dialog.window!!.decorView
        val texts = window.awaitText("Sa, 19.12.2026, 14:00 Uhr")
        assertTrue(texts.toString(), texts.containsAll(listOf("Terminvorschl\u00e4ge f\u00fcr Besichtigung", "Fr, 18.12.2026, 10:00 Uhr")))
        window.tapText("Sa, 19.12.2026, 14:00 Uhr")
        idle()
        window.tapText("Terminvorschlag ausw\u00e4hlen")
        waited = 0
        while (sheet() != null && waited++ < 100) idle()
        assertEquals(listOf("viewing-9" to "dp-2"), backend.acceptedMoverViewingProposals.toList())
        assertTrue(sheet() == null && !dialog.isShowing)
    }
}

private fun idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    Thread.sleep(50)
}

/** The edited texts under this (the sheet's window), in order. */
private fun View.editableTexts(): List<String> =
    semanticsNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

/** The texts under this (the sheet's window) once [text] is among them, laid out first as awaitText does. */
private fun View.awaitText(text: String): List<String> {
    fun texts(): List<String> {
        allViews().filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
        return semanticsNodes().flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }
    }
    var waited = 0
    while (text !in texts() && waited++ < 100) idle()
    return texts().also { assertTrue(it.toString(), text in it) }
}
