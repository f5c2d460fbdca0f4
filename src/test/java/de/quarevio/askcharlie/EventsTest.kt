package de.quarevio.askcharlie

import android.os.Looper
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
        backend.publishJobs("quotation", """[
            {"enquiry_id":"e-8","product_code":"events","first_name":"Jonas","last_name":"Berg","service_subtitle":"Catering",
             "precise_updated_at":"2026-12-02T10:00:00Z","job_detail_url":"https://examplevendor.localhost/events/quote-offer/p-8"}]""")
        backend.publishQuote("p-8", """{"consumer_first_name":"Jonas","consumer_last_name":"Berg","submitted_quotes":2,"max_quotes":5,
            "quote_types":[{"identifier":"per_hour","text":"per hour"},{"identifier":"per_event","text":"per event"}]}""")
        backend.publishQuoteDraft("p-8", """{"pair_id":"p-8","message":"Buffet for 80 guests, drinks included."}""")
        val activity = ProgramStart.startAndLogIn(backend, ProgramStart.ACCOUNT.replace("\"craftsmen\"", "\"events\""))
        awaitText(activity, "Jonas Berg")
        activity.window.decorView.tapText("Jonas Berg")
        ProgramStart.requireScreen(activity, EventsTest.QUOTE_SCREEN)
        // The form offers the quote's types; the partner taps the radio button beside "per event", then enters the price in
        // the field under the price section's label (its resource as the app's public.xml numbers it).
        val form = awaitText(activity, "per event").let { activity.window.decorView.semanticsNodes() }
        val type = form.first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "per event" }.boundsInRoot
        form.first { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton && it.boundsInRoot.center.y in type.top..type.bottom }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val priceLabel = form.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == activity.getString(R.string.quote_form_price_title) }
        form.drop(priceLabel).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("25000"))
        awaitText(activity, "25000")
        activity.window.decorView.tapText("Submit")
        // The backend gets the quote: the chosen type, the price, the draft's message as its text; the app confirms it.
        val confirmation = activity.getString(R.string.success_send_quote_alert)
        val confirmed = { activity.window.decorView.allViews().any { it is TextView && it.isShown && it.text.toString() == confirmation } }
        ProgramStart.idleWhile(sleep = 0) { !confirmed() }
        assertTrue(backend.requests.toString(), confirmed())
        val (pair, quote) = backend.sentQuotes.single()
        assertEquals("p-8", pair)
        assertEquals(listOf("per_event", "25000", "Buffet for 80 guests, drinks included."),
            listOf("price_type", "price", "message").map { (quote.getValue(it) as JsonPrimitive).content })
    }
}
