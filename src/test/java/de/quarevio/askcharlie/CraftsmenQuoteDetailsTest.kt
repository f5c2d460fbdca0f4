package de.quarevio.askcharlie

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

// The quote details of a conversation's quote, from the program's start: a logged-in partner opens a craftsmen
// conversation as MessengerTest opens it; the messenger loads the conversation's information (its menu) from the backend
// stand-in and puts its toolbar up with that menu; the partner opens the menu and picks the quote details, whose link
// (an app link of the craftsmen plugin, key messenger_quotes_quote_details, with the quote's public id) opens the native
// quote details sheet. The sheet loads the quote's details from the backend and shows them: each item group with its
// items, the price calculations, the total price and the condition hints.
class CraftsmenQuoteDetailsTest : MessengerStartTest() {

    @Test
    fun aPartnerOpensTheQuoteDetailsOfAConversationFromTheMessengersMenu() {
        backend.publishQuoteDetails(QUOTE, """{
            "item_groups":[{"title":"Fliesenarbeiten","amount":"980,00 \u20ac","items":[
                {"title":"Wandfliesen","subtitle":"12 m\u00b2","amount":"600,00 \u20ac"},
                {"title":"Bodenfliesen","subtitle":"8 m\u00b2","amount":"380,00 \u20ac"}]}],
            "price_calculations":[{"title":"Anfahrt","amount":"50,00 \u20ac"},{"title":"","amount":"9,99 \u20ac"}],
            "total_price":{"title":"Gesamtpreis","amount":"1.030,00 \u20ac","description":"inkl. MwSt."},
            "condition_hints":[{"text":"Festpreis","variant":"success"}]
        }""")

        // The partner picks the quote details from the conversation's menu; the quote details sheet opens.
        val (_, roots) = pickTheConversationsEntry(backend, "Angebotsdetails" to "https://examplevendor.localhost/craftsmen/messenger/${MessengerTest.CONVERSATION}/$QUOTE/details")
        // The sheet loads the quote's details and shows them.
        awaitApp { "Gesamtpreis" in texts(roots) }
        ViewRootForTest.onViewCreatedCallback = null
        assertTrue(backend.requests.contains("GET /craftsmen/sp/native/quotes/$QUOTE/details"))
        // The item group with its items, the price calculation with a title (the untitled one is left out), the total
        // price and the condition hint, in that order.
        val shown = texts(roots).filter {
            it in listOf("Fliesenarbeiten", "980,00 \u20ac", "Wandfliesen", "12 m\u00b2", "600,00 \u20ac", "Bodenfliesen", "380,00 \u20ac",
                "Anfahrt", "50,00 \u20ac", "9,99 \u20ac", "Gesamtpreis", "1.030,00 \u20ac", "inkl. MwSt.", "Festpreis")
        }.distinct()
        assertEquals(
            listOf("Fliesenarbeiten", "980,00 \u20ac", "Wandfliesen", "12 m\u00b2", "600,00 \u20ac", "Bodenfliesen", "380,00 \u20ac",
                "Anfahrt", "50,00 \u20ac", "Gesamtpreis", "1.030,00 \u20ac", "inkl. MwSt.", "Festpreis"),
            shown,
        )
    }

    companion object {
        /** The public id of the conversation's quote (a link's quote segment begins with "quote"). */
        const val QUOTE = "quote-0815"
    }
}

// The review details of a conversation's job, from the program's start: a logged-in partner opens a craftsmen
// conversation as MessengerTest opens it and picks the review details from the conversation's menu, whose link (an app
// link of the craftsmen plugin, key messenger_review_details, with the conversation's id) opens the native review sheet.
// The sheet loads the review of that id from the backend and shows it: the review's text, the customer's last name, the
// review's date and the partner's answer.
class CraftsmenReviewDetailsTest : MessengerStartTest() {

    @Test
    fun aPartnerOpensTheReviewOfAConversationFromTheMessengersMenu() {
        backend.publishReview(MessengerTest.CONVERSATION, """{
            "review":{"review_text":"Sauber und puenktlich gearbeitet.","reviewer_name":"Erika","consumer_first_name":"Erika",
                "consumer_last_name":"Mustermann","created_at":"2026-11-02T10:15:00Z","rating":5},
            "review_answer":{"title":"Ihre Antwort","created_at":"03.11.2026","text":"Vielen Dank!","label_text":"Veroeffentlicht"}
        }""")

        // The partner picks the review details from the conversation's menu; the review sheet opens.
        val (_, roots) = pickTheConversationsEntry(backend, "Bewertung" to "https://examplevendor.localhost/craftsmen/messenger/${MessengerTest.CONVERSATION}/review-details")
        // The sheet loads the review of the conversation and shows it.
        awaitApp { "Sauber und puenktlich gearbeitet." in texts(roots) }
        ViewRootForTest.onViewCreatedCallback = null
        assertTrue(backend.requests.contains("GET /craftsmen/sp/native/profile/review/${MessengerTest.CONVERSATION}"))
        // The review's text, the customer's last name, the review's date (as day.month.year), then the answer: its title,
        // label, text and date.
        val served = listOf("Sauber und puenktlich gearbeitet.", "Mustermann", "02.11.2026", "Ihre Antwort", "Veroeffentlicht", "Vielen Dank!", "03.11.2026")
        assertEquals(served, texts(roots).filter { it in served })
    }
}
