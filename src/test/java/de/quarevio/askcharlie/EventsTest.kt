package de.quarevio.askcharlie

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import kotlinx.serialization.json.JsonArray
import android.widget.TextView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import de.quarevio.askcharlie.ProgramStart.allViews
import de.quarevio.askcharlie.ProgramStart.awaitText
import de.quarevio.askcharlie.ProgramStart.semanticsNodes
import de.quarevio.askcharlie.ProgramStart.tapText
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import de.talrato.profis.partner.plugin.events.R

// The events plugin's quote screen, where an events partner answers a request: the login leads to the jobs screen, whose
// quotes tab lists the partner's events requests; a tap on one opens its page, an events app link (quote_native in the
// app data), and the events plugin shows its native quote form for that pair under its own bottom navigation. The form
// loads the pair's quote from the backend (its customer in the header) and takes up the quote
// draft the backend holds for the pair (its message in the note field).
class EventsTest : ProgramStartTest() {

    @Test
    fun anEventsRequestOpensTheQuoteFormWithTheBackendsQuoteAndDraft() {
        backend.publishJobs("quotation", """[
            {"enquiry_id":"e-7","product_code":"events","first_name":"Lena","last_name":"Vogt","service_subtitle":"Wedding DJ",
             "precise_updated_at":"2026-12-01T10:00:00Z","job_detail_url":"https://examplevendor.localhost/events/quote-offer/p-7"}]""")
        backend.publishQuote("p-7", """{"is_consumer_pair":true,"consumer_salutation":"Frau","consumer_first_name":"Lena","consumer_last_name":"Vogt",
            "requested_service":"DJ for a wedding party","location_name":"Leipzig","postcode":"04109","submitted_quotes":1,"max_quotes":5}""")
        backend.publishQuoteDraft("p-7", """{"pair_id":"p-7","message":"Happy to play at your wedding!","updated_at":"2026-12-01T11:00:00+00:00"}""")
        val activity = ProgramStart.startAndLogIn(backend, ProgramStart.ACCOUNT.replace("\"craftsmen\"", "\"events\""))
        // The jobs screen's quotes tab shows the events request; a tap opens the events quote form for its pair.
        assertTrue(awaitText(activity, "Lena Vogt").contains("Wedding DJ"))
        activity.window.decorView.tapText("Lena Vogt")
        val quote = ProgramStart.requireScreen(activity, QUOTE_SCREEN)
        assertEquals("p-7", quote.requireArguments().getString("pairId"))
        // The form shows the backend's draft message and its length against the 160-character limit, under the events
        // plugin's bottom navigation.
        val texts = awaitText(activity, "Happy to play at your wedding!")
        assertTrue(texts.toString(), texts.containsAll(listOf("30/160", "Jobs", "Chats", "Finanzen", "Profil")))
        assertTrue(backend.requests.toString(), "GET /events/sp/native/v1/quote/p-7/draft" in backend.requests)
        // The header names the customer the backend's quote for the pair gives.
        assertTrue(quote.requireView().semanticsNodes().any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Lena Vogt" })
        assertTrue(backend.requests.toString(), "GET /events/sp/native/v1/quote/p-7" in backend.requests)
    }

    companion object {
        const val QUOTE_SCREEN = "de.talrato.profis.partner.plugin.events.features.quote.QuoteFragment"
    }
}

// Sending an events quote, from the same start as EventsTest (a class of its own, as the program keeps process-wide
// singletons): on the quote form the partner picks one of the quote types the backend's quote offers,
// enters a price in the field under the price label and taps the submit button; the app posts the quote (the price,
// the type, the draft's message as the quote's text) to the backend and confirms it in a message.
class EventsQuoteSubmitTest : ProgramStartTest() {

    @Test
    fun aPartnerSendsTheEventsQuoteWithATypeAndAPrice() {
        val activity = openTheQuoteForm(backend)
        // The form offers the quote's types; the partner taps the radio button beside "per event", then enters the price in
        // the field under the price section's label (its resource as the app's public.xml numbers it).
        activity.pickTypeAndPrice("per event", "25000")
        activity.window.decorView.tapText("Submit")
        // The backend gets the quote: the chosen type, the price, the draft's message as its text; the app confirms it.
        activity.awaitMessage(activity.getString(R.string.success_send_quote_alert))
        val (pair, quote) = backend.sentQuotes.single()
        assertEquals("p-8", pair)
        assertEquals(listOf("per_event", "25000", "Buffet for 80 guests, drinks included."),
            listOf("price_type", "price", "message").map { (quote.getValue(it) as JsonPrimitive).content })
    }
}

/**
 * The start the events quote form tests share: the jobs screen lists the events request of pair p-8 (Jonas Berg), whose
 * quote offers two quote types and whose draft holds a message; the partner logs in and taps the request, and the quote
 * form opens.
 */
internal fun openTheQuoteForm(backend: BackendStandIn, quoteFields: String = ""): FragmentActivity {
    backend.publishJobs("quotation", """[
        {"enquiry_id":"e-8","product_code":"events","first_name":"Jonas","last_name":"Berg","service_subtitle":"Catering",
         "precise_updated_at":"2026-12-02T10:00:00Z","job_detail_url":"https://examplevendor.localhost/events/quote-offer/p-8"}]""")
    backend.publishQuote("p-8", """{"consumer_first_name":"Jonas","consumer_last_name":"Berg","submitted_quotes":2,"max_quotes":5,$quoteFields
        "quote_types":[{"identifier":"per_hour","text":"per hour"},{"identifier":"per_event","text":"per event"}]}""")
    backend.publishQuoteDraft("p-8", """{"pair_id":"p-8","message":"Buffet for 80 guests, drinks included."}""")
    val activity = ProgramStart.startAndLogIn(backend, ProgramStart.ACCOUNT.replace("\"craftsmen\"", "\"events\""))
    awaitText(activity, "Jonas Berg")
    activity.window.decorView.tapText("Jonas Berg")
    ProgramStart.requireScreen(activity, EventsTest.QUOTE_SCREEN)
    awaitText(activity, "per event")
    return activity
}

/** The quote form's price field: the first text field under the price section's label. */
private fun FragmentActivity.priceField(): SemanticsNode {
    val form = window.decorView.semanticsNodes()
    val priceLabel = form.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == getString(R.string.quote_form_price_title) }
    return form.drop(priceLabel).first { SemanticsActions.SetText in it.config }
}

/** On the quote form the partner taps the radio button beside [type] and enters [price] into the price field. */
private fun FragmentActivity.pickTypeAndPrice(type: String, price: String) {
    val form = window.decorView.semanticsNodes()
    val label = form.first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == type }.boundsInRoot
    form.first { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton && it.boundsInRoot.center.y in label.top..label.bottom }
        .config[SemanticsActions.OnClick].action!!.invoke()
    priceField().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(price))
    awaitText(this, price)
}

/** Waits until the app shows [message] (a message view of the window), [looks] steps of 100 ms at most; fails if it never does. */
private fun FragmentActivity.awaitMessage(message: String, looks: Int = 100) {
    val shown = { window.decorView.allViews().any { it is TextView && it.isShown && it.text.toString() == message } }
    ProgramStart.idleWhile(looks, sleep = 0) { !shown() }
    assertTrue(message, shown())
}

// The quote form's price check, from the same start as EventsQuoteSubmitTest (a class of its own): the partner taps the
// submit button without entering a price; the app checks the price against the form's range (the events settings' minimum
// price), marks the price field as wrong and sends no quote.
class EventsQuotePriceCheckTest : ProgramStartTest() {

    @Test
    fun aQuoteWithoutAPriceIsNotSentAndItsPriceFieldShowsTheError() {
        val activity = openTheQuoteForm(backend)
        assertNull(activity.priceField().config.getOrNull(SemanticsProperties.Error))
        activity.window.decorView.tapText("Submit")
        ProgramStart.idleWhile(20) { activity.priceField().config.getOrNull(SemanticsProperties.Error) == null }
        assertNotNull(activity.priceField().config.getOrNull(SemanticsProperties.Error))
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(emptyList<Any>(), backend.sentQuotes)
        assertTrue(backend.requests.toString(), backend.requests.none { it == "POST /events/sp/native/v1/quote/p-8" })
    }
}

// The quote's reservation, from the same start (a class of its own): the served quote's reservation runs out within a
// minute; 15 s before its expiry the quote screen has it extended (at once, as its expiry is less than 59 s away while the
// quote's debug mode is off): the backend gets the extension for the pair and the app confirms it in a message.
class EventsQuoteReservationTest : ProgramStartTest() {

    @Test
    fun theQuotesReservationIsExtendedBeforeItRunsOut() {
        val expiry = java.time.Instant.now().plusSeconds(50).truncatedTo(java.time.temporal.ChronoUnit.SECONDS)
        val activity = openTheQuoteForm(backend, """"reservation_expires_at":"$expiry",""")
        activity.awaitMessage(activity.getString(R.string.success_reservation_extended), looks = 500)
        assertEquals(listOf("p-8"), backend.extendedReservations)
        assertTrue(backend.requests.toString(), "PATCH /events/sp/native/v1/quote/p-8/reservation" in backend.requests)
    }
}

// The quote's attachments, from the same start (a class of its own, on the messenger tests' start, which binds Room's
// invalidation service as the device does): the form's "Add attachments" opens the device's file chooser; the partner
// picks a PDF of the device's documents; the app asks the backend for its pre-signed upload url and WorkManager's work
// puts the file there, and the form lists it; the quote the partner then sends carries the uploaded file.
class EventsQuoteAttachmentTest : MessengerStartTest() {

    @Test
    fun aPickedDocumentIsUploadedAndSentWithTheQuote() {
        val activity = openTheQuoteForm(backend)
        activity.window.decorView.tapText("Add attachments")
        val pick = checkNotNull(shadowOf(activity).nextStartedActivityForResult)
        pickTheDocument(activity, pick.intent)
        awaitApp { backend.uploadedAttachments.isNotEmpty() }
        val (url, bytes) = backend.uploadedAttachments.entries.single()
        assertEquals(DocumentsStandIn.PDF.toList(), bytes.toList())
        assertTrue(backend.requests.toString(), "GET /events/sp/native/v1/presign" in backend.requests)
        awaitText(activity, "angebot.pdf")
        activity.pickTypeAndPrice("per event", "25000")
        ProgramStart.idleWhile(sleep = 0) { activity.priceField().config.getOrNull(SemanticsProperties.Error) != null }
        activity.window.decorView.tapText("Submit")
        awaitApp { backend.sentQuotes.isNotEmpty() }
        assertEquals(JsonArray(listOf(JsonPrimitive(url))), backend.sentQuotes.single().second["files"])
    }
}
