package de.quarevio.askcharlie

import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import de.quarevio.askcharlie.ProgramStart.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

// The enquiry details of a conversation's job, from the program's start: a logged-in partner opens a craftsmen
// conversation as MessengerTest opens it; the messenger loads the conversation's information (its menu) from the backend
// stand-in and puts its toolbar up with that menu; the partner opens the menu and picks the enquiry details, whose link
// (an app link of the craftsmen plugin, key messenger_enquiry_details, with the conversation's id) opens the native
// enquiry details screen. The screen loads the conversation's enquiry from the backend and shows it: the service, the
// customer's postcode and city, the offer's type and price, and the customer's answers to the enquiry's questions.
class CraftsmenConversationDetailsTest : MessengerStartTest() {

    @Test
    fun aPartnerOpensTheEnquiryDetailsOfAConversationFromTheMessengersMenu() {
        val activity = ProgramStart.startAndLogIn(backend)
        backend.publishEnquiryDetails(MessengerTest.CONVERSATION, ENQUIRY)
        openTheEnquiryDetailsFromTheMessengersMenu(activity, backend)

        // The enquiry details screen loads the conversation's enquiry.
        val texts = ProgramStart.awaitText(activity, "Badsanierung")
        assertTrue(backend.requests.contains("GET /craftsmen/sp/native/inbox/conversation/${MessengerTest.CONVERSATION}/details"))
        // It shows the served enquiry: the service, postcode and city, the offer's type and price, the question's answer.
        for (text in listOf("10115 Berlin", "Festpreis", "1.234,56 \u20ac", "Wie gross ist das Bad?", "8 Quadratmeter")) {
            assertTrue("$text not in $texts", text in texts)
        }
    }

    companion object {
        const val ENQUIRY_DETAILS = "de.talrato.profis.partner.plugin.craftsmen.features.enquirydetails.EnquiryDetailsFragment"

        /** The conversation's enquiry as the details endpoint answers it (a plain enquiry, not itemized). */
        const val ENQUIRY = """{
            "service_name":"Badsanierung","salutation":"Frau","first_name":"Erika","last_name":"Mustermann",
            "location":{"postcode":"10115","city":"Berlin"},"quote_type":"binding_offer","price_rule":"flat","amount_in_cent":123456,
            "details":[{"question":"Wie gross ist das Bad?","answer":"8 Quadratmeter"}]
        }"""
    }
}

// The insights of a conversation's job (how the partner's quote stands beside the competitors'), from the program's start:
// the partner opens the enquiry details of a conversation as above; the served enquiry holds an insights link, which the
// screen shows as a link row; the partner taps it, and its link (key messenger_insights, with the conversation's id)
// opens the native insights screen. That screen loads the conversation's insights from the backend and shows the
// partner's own quote first, then each competitor's: the value and the count of reviews.
class CraftsmenConversationInsightsTest : MessengerStartTest() {

    @Test
    fun aPartnerOpensTheInsightsOfAConversationFromItsEnquiryDetails() {
        val activity = ProgramStart.startAndLogIn(backend)
        val link = "https://examplevendor.localhost/craftsmen/messenger/${MessengerTest.CONVERSATION}/insights"
        backend.publishEnquiryDetails(
            MessengerTest.CONVERSATION,
            CraftsmenConversationDetailsTest.ENQUIRY.trimEnd().removeSuffix("}") + ""","insights_link":{"title":"Zum Vergleich","route":"$link"}}""",
        )
        backend.publishInsights(MessengerTest.CONVERSATION, """{
            "own_profile":{"name":"Meisterbetrieb Weber","value":"1.180,00 \u20ac","is_formatted":true,"rating":0.9,"review_count":12,"rank":1},
            "competitors":[{"name":"Mitbewerber","value":"1.499,00 \u20ac","is_formatted":true,"rating":0.7,"review_count":3,"rank":2}]
        }""")
        openTheEnquiryDetailsFromTheMessengersMenu(activity, backend)

        // The enquiry details show the insights link; the partner taps it and the insights screen opens.
        ProgramStart.awaitText(activity, "Zum Vergleich")
        activity.window.decorView.tapText("Zum Vergleich")
        ProgramStart.requireScreen(activity, INSIGHTS)
        // It loads the conversation's insights and shows the own quote, then the competitor's, each with its reviews' count.
        val texts = ProgramStart.awaitText(activity, "1.499,00 \u20ac")
        assertTrue(backend.requests.contains("GET /craftsmen/sp/native/inbox/conversation/${MessengerTest.CONVERSATION}/insights"))
        val shown = texts.filter { it in listOf("1.180,00 \u20ac", "(12)", "1.499,00 \u20ac", "(3)") }.distinct()
        assertEquals(listOf("1.180,00 \u20ac", "(12)", "1.499,00 \u20ac", "(3)"), shown)
    }

    companion object {
        const val INSIGHTS = "de.talrato.profis.partner.plugin.craftsmen.features.insights.InsightsFragment"
    }
}

/**
 * Opens a craftsmen conversation in the messenger and picks the enquiry details from its menu; returns once the enquiry
 * details screen is resumed.
 */
private fun openTheEnquiryDetailsFromTheMessengersMenu(activity: FragmentActivity, backend: BackendStandIn) {
    backend.publishConversation(MessengerTest.CONVERSATION, "Erika Mustermann", "Guten Tag, wann koennen Sie vorbeikommen?")
    backend.publishConversationMenu(MessengerTest.CONVERSATION, "Anfragedetails" to "https://examplevendor.localhost/craftsmen/messenger/${MessengerTest.CONVERSATION}/enquiry-details")
    pickFromTheConversationsMenu(activity, "Anfragedetails")
    ViewRootForTest.onViewCreatedCallback = null
    ProgramStart.requireScreen(activity, CraftsmenConversationDetailsTest.ENQUIRY_DETAILS)
}
