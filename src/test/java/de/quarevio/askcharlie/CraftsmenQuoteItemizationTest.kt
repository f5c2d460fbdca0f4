package de.quarevio.askcharlie

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import java.time.Duration
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import de.quarevio.askcharlie.ProgramStart.tapText
import unnamed.R

// Quoting a request with items, from the program's start: a logged-in partner (a craftsmen profile) taps a request's row
// in the requests inbox, which opens the request's create link (quoting_itemization of the craftsmen plugin in the app
// data's link table, the pair's id a path segment). The link opens the native quote screen
// (QuoteItemizationFragment), which loads the request's quote from the backend stand-in and shows whom it is for and
// what service; "Show more" opens the quote form with the request's item groups.
class CraftsmenQuoteItemizationTest : MessengerStartTest() {

    @Test
    fun theCreateLinkShowsTheRequestsQuoteFormWithItsItemGroups() {
        val (activity, roots) = openTheQuote(backend)
        awaitApp({ texts(roots).toString() }) { tap(roots, activity.getString(R.string.show_more)) }
        awaitApp({ texts(roots).toString() }) { texts(roots).containsAll(listOf("Fliesenarbeiten", "Sanitaer")) }
        ViewRootForTest.onViewCreatedCallback = null
    }
}

// Sending the itemized quote, from the same start (a class of its own, as the program keeps process-wide singletons): on
// the quote form the partner adds an item to the first item group (its add row opens the item sheet: a title and a
// price), requires a down payment of an amount, picks the served template for the message, attaches a PDF of the device's
// documents (the message's "Add attachments" opens the file chooser; the app uploads the picked file to the stand-in and
// lists it) and taps the send button; the stand-in gets the quote with the item group's item and total, the down payment,
// the template's text and the uploaded file's id.
class CraftsmenQuoteItemizationSendTest : MessengerStartTest() {

    @Test
    fun aPartnerSendsTheRequestsQuoteWithAnItemADownPaymentAndATemplate() {
        val (activity, roots) = openTheQuote(backend)
        awaitApp({ texts(roots).toString() }) { tap(roots, activity.getString(R.string.show_more)) }
        // An item for the first group: its add row, then the sheet's title and price, then its confirm button.
        awaitApp({ texts(roots).toString() }) { tap(roots, activity.getString(R.string.empty_state_button)) }
        awaitApp({ texts(roots).toString() }) { typeInto(roots, activity.getString(R.string.confirm_label2), 0, "Wandfliesen") }
        // The price field takes the typed digits one by one, as cents, a repeated one too: 389,00 €.
        for (digit in "38900") {
            awaitApp({ texts(roots).toString() }) { typeInto(roots, activity.getString(R.string.confirm_label2), 1, "$digit") }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        awaitApp({ texts(roots).toString() }) { "389,00" in texts(roots) }
        awaitApp({ texts(roots).toString() }) { tap(roots, activity.getString(R.string.confirm_label2)) }
        awaitApp({ texts(roots).toString() }) { "Wandfliesen" in texts(roots) }
        // A down payment of an amount: its field shows under the euro / percent choice once the chip is on.
        awaitApp({ texts(roots).toString() }) { tap(roots, activity.getString(R.string.down_payment)) }
        awaitApp({ texts(roots).toString() }) { activity.getString(R.string.percentage_or_flatprice) in texts(roots) }
        awaitApp({ texts(roots).toString() }) { typeInto(roots, "Herr Weber", 0, "10000") }
        // The served template for the message.
        awaitApp({ texts(roots).toString() }) { tap(roots, activity.getString(R.string.quoting_template_select_title)) }
        awaitApp({ texts(roots).toString() }) { tap(roots, "Standard") }
        awaitApp({ texts(roots).toString() }) { "Standard" !in texts(roots) }
        // A document: the message's "Add attachments" opens the chooser; the picked PDF is uploaded and listed.
        awaitApp({ texts(roots).toString() }) { tap(roots, activity.getString(R.string.attachments_add)) }
        pickTheDocument(activity, checkNotNull(shadowOf(activity).nextStartedActivityForResult).intent)
        awaitApp({ texts(roots).toString() + backend.requests }) { backend.quoteAttachments.isNotEmpty() && "angebot.pdf" in texts(roots) }
        // The file's row shows its upload's progress circle until the upload has ended.
        awaitApp({ texts(roots).toString() }) { nodes(roots).none { SemanticsProperties.ProgressBarRangeInfo in it.config } }
        awaitApp({ texts(roots).toString() }) { tap(roots, activity.getString(R.string.show_less_attachments)) }

        awaitApp({ backend.requests.toString() }) { backend.sentItemizedQuotes.isNotEmpty() }
        ViewRootForTest.onViewCreatedCallback = null
        val (pair, quote) = backend.sentItemizedQuotes.single()
        assertEquals(ITEMIZED_PAIR, pair)
        fun field(vararg path: String) = path.fold<String, JsonElement?>(quote) { element, key ->
            (element as? JsonArray)?.getOrNull(key.toInt()) ?: (element as? JsonObject)?.get(key)
        }?.let { (it as? JsonPrimitive)?.content }
        assertEquals(
            listOf("38900", "flat", "cost_estimate", "Fliesenarbeiten", "38900", "Wandfliesen", "38900", "true", "10000", "Guten Tag, anbei mein Angebot."),
            listOf(
                field("amount_in_cents"), field("price_rule"), field("quote_type"),
                field("quote_item_groups", "item_groups", "0", "title"), field("quote_item_groups", "item_groups", "0", "total_amount_in_cents"),
                field("quote_item_groups", "item_groups", "0", "items", "0", "title"), field("quote_item_groups", "item_groups", "0", "items", "0", "amount_in_cents"),
                field("quote_down_payment", "down_payment_necessary"), field("quote_down_payment", "down_payment_amount_in_cents"),
                field("quote_message_input", "text"),
            ),
        )
        val (uploadPair, _, bytes) = backend.quoteAttachments.values.single()
        assertEquals(listOf(ITEMIZED_PAIR, backend.quoteAttachments.keys.single()), listOf(uploadPair, field("quote_message_input", "files", "0", "backbone_location")))
        assertTrue(bytes.contentEquals(DocumentsStandIn.PDF))
    }
}

// The quote-before-live blocker, from the same start: for a profile that isn't live yet the served quote names what the
// profile lacks (its quote_before_live_blocker); the send button of the quote form shows the blocker sheet with those
// items instead of sending the quote.
class CraftsmenQuoteBeforeLiveBlockerTest : MessengerStartTest() {

    @Test
    fun aProfileThatIsNotLiveGetsTheBlockerInsteadOfSendingTheQuote() {
        val (activity, roots) = openTheQuote(backend, """,
            "quote_before_live_blocker":{"navigation_url":"https://craftsmen.examplevendor.localhost/profile/main-info",
             "quote_before_live_items":[{"icon":"photo","title":"Profilbild hochladen"},{"icon":"text","title":"Beschreibung"}]}""")
        awaitApp({ texts(roots).toString() }) { tap(roots, activity.getString(R.string.show_more)) }
        awaitApp({ texts(roots).toString() }) { tap(roots, activity.getString(R.string.show_less_attachments)) }
        awaitApp({ texts(roots).toString() }) { texts(roots).containsAll(listOf("Profilbild hochladen", "Beschreibung")) }
        ViewRootForTest.onViewCreatedCallback = null
        assertEquals(emptyList<Any>(), backend.sentItemizedQuotes)
    }
}

/**
 * Types [text] into the [index]th text field of the window that shows [shown] (the screen, or a sheet's dialog), as the
 * keyboard's input sets it, if it shows; whether it did.
 */
internal fun typeInto(roots: List<ViewRootForTest>, shown: String, index: Int, text: String): Boolean {
    val window = roots.lastOrNull { root -> shown in texts(listOf(root)) } ?: return false
    val field = nodes(listOf(window)).filter { SemanticsActions.SetText in it.config }.getOrNull(index) ?: return false
    return requireNotNull(field.config[SemanticsActions.SetText].action).invoke(AnnotatedString(text))
}

/** The request whose quote the tests create: Jonas Weber's, the requests inbox's older row. */
internal const val ITEMIZED_PAIR = "pair-1"

/**
 * Logs in with a craftsmen profile, opens the requests inbox (openTheRequestsInbox) and taps the row of the request
 * [ITEMIZED_PAIR], whose create link opens its quote, the stand-in serving it (Herr Weber's bathroom, two item groups,
 * one template; [blocker]: the quote-before-live blocker's rows and page); waits until the screen shows the customer.
 * Returns the activity and the Compose roots.
 */
internal fun openTheQuote(backend: BackendStandIn, blocker: String = ""): Pair<FragmentActivity, List<ViewRootForTest>> {
    backend.publishItemizationQuote(ITEMIZED_PAIR, """{
        "consumer":{"last_name":"Weber","salutation":"Herr"},
        "pair":{"id":"$ITEMIZED_PAIR","expires_at":"2099-01-01T00:00:00Z","is_direct_pair":false},
        "enquiry":{"service_name":"Badsanierung","distance":12345,"details":[{"question":"Fläche","answer":"8 m²"}]},
        "location":{"city":"Berlin","postcode":"10115","latitude":52.53,"longitude":13.38},
        "submitted_quotes_count":1,"is_small_business":false,
        "quote_templates":[{"title":"Standard","message":"Guten Tag, anbei mein Angebot."}],
        "item_groups":[{"title":"Fliesenarbeiten"},{"title":"Sanitaer"}]$blocker
    }""")
    val activity = openTheRequestsInbox(backend)
    val roots = collectRoots()
    // The request's row (its offer card): a tap opens the request's create link.
    ProgramStart.awaitText(activity, "Jonas Weber")
    activity.window.decorView.tapText("Jonas Weber")
    awaitApp({ texts(roots).toString() }) { "Herr Weber" in texts(roots) && "Badsanierung" in texts(roots) }
    assertTrue(backend.requests.toString(), "GET /craftsmen/sp/native/quotes/$ITEMIZED_PAIR" in backend.requests)
    return activity to roots
}
