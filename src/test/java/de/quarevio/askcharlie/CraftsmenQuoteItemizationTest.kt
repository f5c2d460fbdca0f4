package de.quarevio.askcharlie

import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.HomeServices
import unnamed.R

// Quoting a request with items, from the program's start: a logged-in partner (a craftsmen profile) opens a request's
// create link (quoting_itemization of the craftsmen plugin in the app data's link table, the pair's id a path segment),
// handed to the app's navigation service as the requests inbox's row hands it. The link opens the native quote screen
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

/** The request whose quote the tests create. */
internal const val ITEMIZED_PAIR = "pair-4711"

/**
 * Logs in with a craftsmen profile and opens the create link of the request [ITEMIZED_PAIR], the stand-in serving its
 * quote (Herr Weber's bathroom, two item groups, one template; [blocker]: the quote-before-live blocker's rows and page);
 * waits until the screen shows the customer. Returns the activity and the Compose roots.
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
    val activity = ProgramStart.startAndLogIn(backend)
    val roots = collectRoots()
    HomeServices.get().navigationService.navigate("https://examplevendor.localhost/craftsmen/quotes/$ITEMIZED_PAIR/create")
    awaitApp({ texts(roots).toString() }) { "Herr Weber" in texts(roots) && "Badsanierung" in texts(roots) }
    assertTrue(backend.requests.toString(), "GET /craftsmen/sp/native/quotes/$ITEMIZED_PAIR" in backend.requests)
    return activity to roots
}
