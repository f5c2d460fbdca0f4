package de.quarevio.askcharlie

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

// A review request from the messenger, from the program's start: a logged-in partner opens a craftsmen conversation as
// MessengerTest opens it and picks the review request from the conversation's menu, whose link (an app link of the
// craftsmen plugin, key messenger_review_request, with the conversation's id) opens the review request sheet. The sheet
// loads the conversation's review request info from the backend stand-in and shows its headline and text with the message
// field; the partner writes the message and submits it; the request goes to the backend for the conversation and the
// sheet closes.
class MessengerReviewRequestTest : MessengerStartTest() {

    @Test
    fun aPartnerAsksTheCustomerForAReviewFromTheMessengersMenu() {
        backend.publishReviewRequestInfo(MessengerTest.CONVERSATION, """{"headline":"Um eine Bewertung bitten",
            "text":"Ihr Kunde erhaelt Ihre Nachricht mit einem Link zur Bewertung.","placeholder":"Ihre Nachricht",
            "is_review_request_possible":true}""")

        // The partner picks the review request from the conversation's menu; the sheet opens with the served info.
        val (activity, roots) = pickTheConversationsEntry(
            backend, "Bewertung anfragen" to "https://examplevendor.localhost/craftsmen/messenger/${MessengerTest.CONVERSATION}/review-request",
        )
        awaitApp { "Ihr Kunde erhaelt Ihre Nachricht mit einem Link zur Bewertung." in texts(roots) }
        assertTrue(texts(roots).contains("Um eine Bewertung bitten"))
        assertTrue(backend.requests.contains("GET /craftsmen/native/sp/messenger/conversations/${MessengerTest.CONVERSATION}/review-requests-info"))

        // The partner writes the message and submits it.
        val field = nodes(roots).first { SemanticsActions.SetText in it.config }
        requireNotNull(field.config[SemanticsActions.SetText].action).invoke(AnnotatedString("Ich freue mich ueber Ihre Bewertung!"))
        awaitApp { tap(roots, activity.getString(unnamed.R.string.Buttons__Submit)) }
        awaitApp { backend.reviewRequests.isNotEmpty() }
        // The request: the message for the conversation, once; then the sheet closes.
        assertEquals(listOf(MessengerTest.CONVERSATION to "Ich freue mich ueber Ihre Bewertung!"), backend.reviewRequests)
        awaitApp { "Um eine Bewertung bitten" !in texts(roots) }
        ViewRootForTest.onViewCreatedCallback = null
    }
}
