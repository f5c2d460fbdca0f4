package de.quarevio.askcharlie

import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import de.quarevio.askcharlie.ProgramStart.allViews
import de.quarevio.askcharlie.ProgramStart.semanticsNodes
import de.quarevio.askcharlie.ProgramStart.tapText
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.HomeServices
import unnamed.R

// Rejecting a request, from the program's start: a logged-in partner (a craftsmen profile) turns a request down by its
// reject link (quote_reject_pair of the craftsmen plugin in the app data's link table, the pair's id a path segment),
// handed to the app's navigation service as a page hands it a link. The link opens the reject sheet over the current
// screen, its four reasons each once (the three preset ones' rows, rejectRowsContent, over the "Other reason" row,
// ExpandableImageRow taking options[3]); the partner picks "Other reason", types why into the field it opens and taps
// the field's button (labelled by the string ids the composable names: reject_pair_other_hint,
// reject_pair_other_send); the app posts the rejection with the reason and the text
// to the backend stand-in, the sheet closes and the app opens the redirect the backend answers, the request's page (no
// app link names it, so the app's web screen shows it).
class RejectPairTest : ProgramStartTest() {

    @Test
    fun aPartnerRejectsARequestForAReasonOfHisOwn() {
        backend.publishPairRequests("""[{"pair_id":"$PAIR","url":"$REQUEST_PAGE"}]""")
        val activity = ProgramStart.startAndLogIn(backend)
        // Every Compose root the app makes from here on (the screens', the sheet's dialog).
        val roots = collectRoots()
        HomeServices.get().navigationService.navigate("https://examplevendor.localhost/craftsmen/quotes/$PAIR/reject")

        // The sheet offers its four reasons, each once: the three preset ones' rows over the "Other reason" row.
        val reasons = listOf(R.string.reject_reason_fully_booked, R.string.reject_reason_too_far, R.string.reject_reason_inaccurate, R.string.reject_reason_other)
            .map(activity::getString)
        awaitApp({ texts(roots).toString() }) { reasons.all { reason -> texts(roots).count { it == reason } == 1 } }
        // "Other reason" opens the text field and the button.
        val other = activity.getString(R.string.reject_reason_other)
        awaitApp({ texts(roots).toString() }) { tap(roots, other) }
        awaitApp({ texts(roots).toString() }) { type(roots, "Ich bin im Urlaub.") }
        val send = activity.getString(R.string.reject_pair_other_send)
        awaitApp({ texts(roots).toString() }) { tap(roots, send) }

        // The request: the pair rejected for the reason "other" with the partner's text, once.
        awaitApp({ backend.requests.toString() }) { backend.rejectedPairs.isNotEmpty() }
        assertEquals(listOf(PAIR to JsonObject(mapOf("reason" to JsonPrimitive("other"), "text" to JsonPrimitive("Ich bin im Urlaub.")))), backend.rejectedPairs)
        assertTrue(backend.requests.toString(), "POST /craftsmen/sp/native/inbox/pairs/$PAIR/reject" in backend.requests)
        // Then the sheet closes and the app opens the backend's redirect, the request's page, in its web screen.
        assertEquals(REQUEST_PAGE, ProgramStart.withoutQuery(ProgramStart.loadedPage(activity, MoverTest.WEB_SCREEN)))
        awaitApp({ texts(roots).toString() }) { other !in texts(roots) }
        ViewRootForTest.onViewCreatedCallback = null
    }

    private companion object {
        const val PAIR = "pair-4711"
        const val REQUEST_PAGE = "https://craftsmen.examplevendor.localhost/inbox/requests/pair-4711"
    }
}

// The craftsmen requests inbox, from the program's start: a logged-in partner with a craftsmen profile taps the craftsmen
// bar's "Kunden"; the customer inbox loads the quoted pairs from the backend stand-in and, as there are none, opens the
// page that fills the inbox, the settings' inbox_requests page on the craftsmen web base, which the app data gives the
// craftsmen plugin's requests inbox (inbox_requests, stacked on the jobs stack as the customer inbox is). The requests
// inbox loads the partner's requests (the quotable pairs) from the stand-in and shows them as its rows (each request's
// offer card), newest first, each the customer's name over the service; once they show, the inbox asks for them no more.
class InboxRequestsTest : ProgramStartTest() {

    @Test
    fun withoutCustomersTheCustomersTabOpensTheRequestsInboxWithTheBackendsRequests() {
        val activity = openTheRequestsInbox(backend)
        assertTrue(backend.requests.toString(), backend.requests.indexOf("GET /craftsmen/sp/native/inbox/pairs/quoted") < backend.requests.indexOf("GET /craftsmen/sp/native/inbox/pairs/quotable"))
        // It shows the served requests as its rows, newest first: the customer's name over the service, not the pair's id.
        val texts = ProgramStart.awaitText(activity, "Erika Mustermann")
        assertEquals(texts.toString(), listOf("Erika Mustermann", "Kuechenmontage", "Jonas Weber", "Badsanierung"),
            texts.filter { it in listOf("Erika Mustermann", "Kuechenmontage", "Jonas Weber", "Badsanierung") })
        assertTrue(texts.toString(), texts.none { it.startsWith("pair-") })
        // The empty state drawn before the rows came fades out (its AnimatedVisibility's exit), leaving the rows alone.
        val empty = activity.getString(R.string.no_requests_available)
        awaitApp({ ProgramStart.awaitText(activity, "Erika Mustermann").toString() }) { empty !in ProgramStart.awaitText(activity, "Erika Mustermann") }
        // The shown inbox comes to rest: after a while it asks for its requests no more (it asked again and again).
        fun loads() = backend.requests.count { it == "GET /craftsmen/sp/native/inbox/pairs/quotable" }
        ProgramStart.idleWhile(20) { true }
        val shown = loads()
        ProgramStart.idleWhile(50) { true }
        assertEquals(backend.requests.toString(), shown, loads())
    }
}

// Rejecting a request from the requests inbox, from the same start as InboxRequestsTest (a class of its own, as the program
// keeps process-wide singletons): a finger's swipe to the left over a request's card (its offer card's delete swipe) opens
// the request's reject link, the reject sheet for that pair; the partner picks "Fully booked" and the stand-in gets the
// pair's rejection for that reason.
class InboxRequestsRejectTest : ProgramStartTest() {

    @Test
    fun aSwipeToTheLeftOverARequestsCardRejectsTheRequest() {
        val activity = openTheRequestsInbox(backend)
        ProgramStart.awaitText(activity, "Erika Mustermann")
        val roots = collectRoots()
        swipeLeft(activity, "Erika Mustermann")
        // The reject sheet of that request: its reasons; "Fully booked" sends the rejection.
        val fullyBooked = activity.getString(R.string.reject_reason_fully_booked)
        awaitApp({ texts(roots).toString() }) { tap(roots, fullyBooked) }
        awaitApp({ backend.requests.toString() }) { backend.rejectedPairs.isNotEmpty() }
        assertEquals("pair-2", backend.rejectedPairs.single().first)
        ViewRootForTest.onViewCreatedCallback = null
    }
}

/**
 * A finger's swipe to the left over the row that shows [text], once the list's frames settle and it is laid out: down at
 * the window's right end, ten moves to the left across it, up.
 */
internal fun swipeLeft(activity: FragmentActivity, text: String) {
    repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
    ProgramStart.awaitText(activity, text)
    val (root, row) = activity.window.decorView.allViews().filterIsInstance<ViewRootForTest>().firstNotNullOf { root ->
        root.semanticsOwner.getAllSemanticsNodes(true).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }?.let { root to it }
    }
    val x = root.view.width * 0.95f
    val y = row.positionInRoot.y + row.size.height / 2
    val down = SystemClock.uptimeMillis()
    (0..11).forEach { step ->
        val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
        root.view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x - minOf(step, 10) * root.view.width * 0.09f, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }
}

/**
 * The start InboxRequestsTest, InboxRequestsRejectTest and the itemized quote's tests share: [backend] serves two requests (Jonas Weber's and, newer,
 * Erika Mustermann's) and no quoted pairs; a partner with a craftsmen profile logs in and taps the craftsmen bar's
 * "Kunden", which opens the requests inbox; returns once the inbox has asked the stand-in for the requests.
 */
internal fun openTheRequestsInbox(backend: BackendStandIn): FragmentActivity {
    backend.publishPairRequests("""[
        {"pair_id":"pair-1","consumer_name":"Jonas Weber","created_at":"2026-12-16T09:30:00Z","expires_at":"2026-12-30T09:30:00Z","cursor":"c-1",
         "styled_service_information":"Badsanierung","fee":"12,00 €",
         "create_quote_url":"https://examplevendor.localhost/craftsmen/quotes/pair-1/create","reject_pair_url":"https://examplevendor.localhost/craftsmen/quotes/pair-1/reject"},
        {"pair_id":"pair-2","consumer_name":"Erika Mustermann","created_at":"2026-12-17T10:00:00Z","expires_at":"2026-12-30T10:00:00Z","cursor":"c-2",
         "styled_service_information":"Kuechenmontage","fee":"15,00 €",
         "create_quote_url":"https://examplevendor.localhost/craftsmen/quotes/pair-2/create","reject_pair_url":"https://examplevendor.localhost/craftsmen/quotes/pair-2/reject"}]""")
    val activity = ProgramStart.startAndLogIn(backend)
    val bar = activity.window.decorView
    awaitApp({ bar.semanticsNodes().toString() }) { bar.semanticsNodes().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Kunden" } == true } }
    bar.tapText("Kunden")
    // No quoted pairs: the requests inbox opens in the jobs stack and asks the backend for the requests.
    ProgramStart.requireScreen(activity, CraftsmenInboxTest.REQUESTS_INBOX)
    awaitApp({ backend.requests.toString() }) { "GET /craftsmen/sp/native/inbox/pairs/quotable" in backend.requests }
    return activity
}

/** Types [text] into the shown text field, as the keyboard's input sets it, if one shows; whether it did. */
private fun type(roots: List<ViewRootForTest>, text: String): Boolean {
    val field = nodes(roots).firstOrNull { SemanticsActions.SetText in it.config } ?: return false
    return requireNotNull(field.config[SemanticsActions.SetText].action).invoke(AnnotatedString(text))
}
