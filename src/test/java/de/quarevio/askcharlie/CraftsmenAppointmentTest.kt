package de.quarevio.askcharlie

import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import java.time.LocalDate
import java.time.ZoneId
import de.quarevio.askcharlie.ProgramStart.allViews
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import unnamed.R

// A viewing appointment proposed from a craftsmen conversation, from the program's start as MessengerTest starts it: the
// messenger opens the conversation, loads its information (its menu) from the backend stand-in and puts its toolbar up
// with that menu; the partner opens the menu and picks "propose a viewing appointment", whose link (the craftsmen plugin's
// messenger_viewing_appointment_create) opens the appointment sheet for the conversation. The sheet's form starts with one
// proposal, tomorrow from 9:00 to 12:00: the partner keeps the preselected date ("Weiter"), sets the end to 15:00, sees
// the proposal in the list and sends it; the app posts the proposal's start and end to the backend for the conversation, the
// sheet closes and a snack bar says the appointment was sent.
class CraftsmenAppointmentTest : MessengerStartTest() {

    @Test
    fun aPartnerProposesAViewingAppointmentFromTheMessengersMenu() {
        val (activity, roots) = pickTheConversationsEntry(
            backend,
            "Besichtigungstermin vorschlagen" to "https://examplevendor.localhost/craftsmen/messenger/${MessengerTest.CONVERSATION}/viewing-appointments/create",
            "Wann koennen Sie sich das Bad ansehen?",
        )

        // The sheet: the date step (tomorrow preselected), then the time step (from 9:00 to 12:00; the partner types 15 into
        // the end's hour field, the third of the time fields: start hour and minute, end hour and minute), then the list.
        awaitApp { shows(roots, "Datum auswählen") }
        awaitApp { tap(roots, "Weiter") }
        awaitApp { shows(roots, "Bis") }
        val times = nodes(roots).filter { SemanticsActions.SetText in it.config }
        assertEquals(listOf("09", "00", "12", "00"), times.map { it.config.getOrNull(SemanticsProperties.EditableText)?.text })
        requireNotNull(times[2].config[SemanticsActions.SetText].action).invoke(AnnotatedString("15"))
        awaitApp { tap(roots, "Uhrzeit auswählen") }
        awaitApp { shows(roots, "Terminvorschlag 1") }
        awaitApp { tap(roots, "Terminvorschlag senden") }

        // The request: the one proposal, tomorrow from 9:00 to 15:00 on the device's clock, for the conversation.
        awaitApp { backend.viewingAppointmentProposals.isNotEmpty() }
        val zone = ZoneId.systemDefault()
        val tomorrow = LocalDate.now(zone).plusDays(1)
        assertEquals(
            listOf(MessengerTest.CONVERSATION to listOf(tomorrow.atTime(9, 0).atZone(zone).toInstant() to tomorrow.atTime(15, 0).atZone(zone).toInstant())),
            backend.viewingAppointmentProposals.toList(),
        )
        assertTrue(backend.requests.contains("POST /craftsmen/sp/native/messenger/conversations/${MessengerTest.CONVERSATION}/viewing-appointments"))
        // Then the sheet closes and the app tells the partner that the appointment was sent.
        awaitApp { !shows(roots, "Terminvorschlag 1") }
        val sent = activity.getString(R.string.craftsmen_appointment_successful_toast)
        awaitApp { activity.window.decorView.allViews().any { it is TextView && it.isShown && it.text.toString() == sent } }
        ViewRootForTest.onViewCreatedCallback = null
    }

}

// A viewing appointment cancelled from a craftsmen conversation, from the program's start as above (a class of its own, as
// the program keeps process-wide singletons): the conversation's menu holds "cancel the viewing appointment", whose link
// (the craftsmen plugin's messenger_viewing_appointment_cancel, the appointment's id in its path) opens the cancel sheet
// for that appointment; the partner types a reason into its text field and taps send; the app posts the cancellation
// with the reason to the backend, the send button disabled until the answer comes, and the sheet closes.
class CraftsmenAppointmentCancelTest : MessengerStartTest() {

    @Test
    fun aPartnerCancelsAViewingAppointmentFromTheMessengersMenu() {
        backend.publishViewingAppointment(APPOINTMENT)
        val (activity, roots) = pickTheConversationsEntry(
            backend,
            "Besichtigungstermin absagen" to "https://examplevendor.localhost/craftsmen/messenger/${MessengerTest.CONVERSATION}/$APPOINTMENT/cancel",
            "Passt Ihnen Donnerstag um 10 Uhr?",
        )

        // The cancel sheet: the reason's text field and the send button.
        val send = activity.getString(R.string.send)
        awaitApp { shows(roots, send) }
        val field = nodes(roots).single { SemanticsActions.SetText in it.config }
        requireNotNull(field.config[SemanticsActions.SetText].action).invoke(AnnotatedString("  Der Termin passt leider nicht mehr.  "))
        // While the stand-in holds the request, the sheet's send button stays disabled.
        synchronized(backend.cancelledViewingAppointments) {
            awaitApp { tap(roots, send) }
            awaitApp { "POST /craftsmen/sp/native/viewing-appointments/$APPOINTMENT/cancel" in backend.requests }
            awaitApp { nodes(roots).any { SemanticsProperties.Disabled in it.config && SemanticsActions.OnClick in it.config } }
        }

        // The request: the appointment cancelled once, with the reason as typed, trimmed; then the sheet closes.
        awaitApp { backend.cancelledViewingAppointments.isNotEmpty() }
        assertEquals(listOf(APPOINTMENT to "Der Termin passt leider nicht mehr."), backend.cancelledViewingAppointments.toList())
        assertTrue(backend.requests.contains("POST /craftsmen/sp/native/viewing-appointments/$APPOINTMENT/cancel"))
        awaitApp { !shows(roots, send) }
        ViewRootForTest.onViewCreatedCallback = null
    }

    private companion object {
        const val APPOINTMENT = "viewing-88"
    }
}

/** Whether a node of [roots] shows [text]. */
private fun shows(roots: List<ViewRootForTest>, text: String): Boolean =
    nodes(roots).any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

// A conversation's viewing appointment details, from the program's start: a logged-in partner (a craftsmen profile) gets
// the conversation's link to its viewing appointment details (messenger_viewing_appointment_details of the craftsmen
// plugin in the app data's link table), handed to the app's navigation service as a page hands it a link. The details
// sheet opens for the conversation, loads the details the stand-in serves for it and shows its title, text and proposal.
// Then the conversation's link to accept the customer's viewing appointment (messenger_viewing_appointment_accept, the
// appointment's id in its path): the accept sheet opens for that appointment, loads its date proposals (GET of the
// craftsmen's accept path) and lists them.
class CraftsmenAppointmentDetailsTest : ProgramStartTest() {

    @Test
    fun theDetailsLinkShowsTheConversationsViewingAppointment() {
        backend.publishViewingAppointmentDetails(MessengerTest.CONVERSATION, """{"title":"Ihr Besichtigungstermin","description":"Der Kunde hat zugesagt.",
            "date_proposal_subtitle":"Termin","date_proposal_content":"Do, 10:00 - 12:00"}""")
        backend.publishMoverViewingProposals("viewing-5", "d-1" to "Mo, 09:00 - 11:00", "d-2" to "Di, 14:00 - 16:00")
        ProgramStart.startAndLogIn(backend)
        val roots = collectRoots()
        unnamed.HomeServices.get().navigationService.navigate(
            "https://examplevendor.localhost/craftsmen/messenger/${MessengerTest.CONVERSATION}/viewing-appointment-details")
        awaitApp({ texts(roots).toString() }) { texts(roots).containsAll(listOf("Ihr Besichtigungstermin", "Termin", "Do, 10:00 - 12:00")) }

        unnamed.HomeServices.get().navigationService.navigate(
            "https://examplevendor.localhost/craftsmen/messenger/${MessengerTest.CONVERSATION}/viewing-5/accept")
        awaitApp({ texts(roots).toString() }) { texts(roots).containsAll(listOf("Mo, 09:00 - 11:00", "Di, 14:00 - 16:00")) }
        assertTrue(backend.requests.toString(), "GET /craftsmen/sp/native/viewing-appointments/viewing-5/accept" in backend.requests)
        ViewRootForTest.onViewCreatedCallback = null
    }
}

// A conversation's viewing appointment rejected with new dates, from the program's start: a logged-in partner (a
// craftsmen profile) gets the conversation's link to reject the viewing appointment (messenger_viewing_appointment_reject,
// the appointment's id in its path). The reject sheet opens with the proposal form (as the create sheet's): the partner
// keeps tomorrow and the form's times (9:00 to 12:00) and sends; the app posts the rejection with that proposal to the
// stand-in for the appointment, and the sheet closes.
class CraftsmenAppointmentRejectTest : ProgramStartTest() {

    @Test
    fun theRejectLinkSendsTheNewProposal() {
        backend.publishViewingAppointment(APPOINTMENT)
        ProgramStart.startAndLogIn(backend)
        val roots = collectRoots()
        unnamed.HomeServices.get().navigationService.navigate(
            "https://examplevendor.localhost/craftsmen/messenger/${MessengerTest.CONVERSATION}/$APPOINTMENT/reject")
        awaitApp({ texts(roots).toString() }) { tap(roots, "Weiter") }
        awaitApp { tap(roots, "Uhrzeit auswählen") }
        awaitApp { shows(roots, "Terminvorschlag 1") }
        awaitApp { tap(roots, "Terminvorschlag senden") }

        awaitApp({ backend.requests.toString() }) { backend.viewingAppointmentProposals.isNotEmpty() }
        val zone = ZoneId.systemDefault()
        val tomorrow = LocalDate.now(zone).plusDays(1)
        assertEquals(
            listOf(APPOINTMENT to listOf(tomorrow.atTime(9, 0).atZone(zone).toInstant() to tomorrow.atTime(12, 0).atZone(zone).toInstant())),
            backend.viewingAppointmentProposals.toList(),
        )
        awaitApp { !shows(roots, "Terminvorschlag 1") }
        ViewRootForTest.onViewCreatedCallback = null
    }

    private companion object {
        const val APPOINTMENT = "viewing-66"
    }
}
