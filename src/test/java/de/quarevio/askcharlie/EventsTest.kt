package de.quarevio.askcharlie

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import de.quarevio.askcharlie.ProgramStart.awaitText
import de.quarevio.askcharlie.ProgramStart.semanticsNodes
import de.quarevio.askcharlie.ProgramStart.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The events plugin's quote screen, where an events partner answers a request: the login leads to the jobs screen, whose
// quotes tab lists the partner's events requests; a tap on one opens its page, an events app link (quote_native in the
// app data), and the events plugin shows its native quote form for that pair under its own bottom navigation. The form
// loads the pair's quote from the backend (its customer in the header) and takes up the quote
// draft the backend holds for the pair (its message in the note field).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class EventsTest : ProgramStartTest() {

    @Test
    fun anEventsRequestOpensTheQuoteFormWithTheBackendsQuoteAndDraft() {
        backend.publishJobs("quotation", """[
            {"enquiry_id":"e-7","product_code":"events","first_name":"Lena","last_name":"Vogt","service_subtitle":"Wedding DJ",
             "precise_updated_at":"2026-12-01T10:00:00Z","job_detail_url":"https://examplevendor.localhost/events/quote-offer/p-7"}]""")
        backend.publishQuote("p-7", """{"is_consumer_pair":true,"consumer_salutation":"Frau","consumer_first_name":"Lena","consumer_last_name":"Vogt",
            "requested_service":"DJ for a wedding party","location_name":"Leipzig","postcode":"04109","submitted_quotes":1,"max_quotes":5}""")
        backend.publishQuoteDraft("p-7", """{"pair_id":"p-7","message":"Happy to play at your wedding!","updated_at":"2026-12-01T11:00:00+00:00"}""")
        val activity = ProgramStart.startAtTheWelcomeScreen()
        ProgramStart.logIn(activity, backend, ProgramStart.ACCOUNT.replace("\"craftsmen\"", "\"events\""))
        // The jobs screen's quotes tab shows the events request; a tap opens the events quote form for its pair.
        assertTrue(awaitText(activity, "Lena Vogt").contains("Wedding DJ"))
        activity.window.decorView.tapText("Lena Vogt")
        val quote = checkNotNull(ProgramStart.awaitScreen(activity, QUOTE_SCREEN)) { activity.supportFragmentManager.fragments.toString() }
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

    private companion object {
        const val QUOTE_SCREEN = "de.talrato.profis.partner.plugin.events.features.quote.QuoteFragment"
    }
}
