package de.quarevio.askcharlie

import de.quarevio.askcharlie.ProgramStart.webView
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import java.util.Locale
import de.quarevio.askcharlie.ProgramStart.allViews
import de.quarevio.askcharlie.ProgramStart.semanticsNodes
import de.quarevio.askcharlie.ProgramStart.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.UserPreferences

// The craftsmen bar's "Finanzen" tab, from the program's start as CraftsmenTest starts it: the tab opens the payment
// stack's page on the craftsmen web base (/sp/native/stack/payment), which the app data gives the portal's payment center
// (its handler key "payment_web_finances", the route whose other path is the finances page's). The payment center opens
// the finances page on the portal's base URL (Robolectric's web view loads no page, so the test reads the page's
// address). On the partner's first visit it opens the payment center tutorial (its link, key "tutorial_payment_center",
// shows the tutorial sheet over the finances page) and stores in the partner's own preferences, named by the logged-in
// e-mail, that the tutorial has been seen.
class CraftsmenFinancesTest : ProgramStartTest() {

    @Test
    fun theFinancesTabOpensTheFinancesPageAndItsTutorialOnce() {
        val activity = ProgramStart.startAndLogIn(backend)
        assertFalse(partnersPreferences().hasSeenPaymentCenterTutorial)
        ProgramStart.awaitText(activity, "Finanzen")
        activity.window.decorView.tapText("Finanzen")

        // The payment center opens the portal's finances page in the app (no other app is started).
        val page = ProgramStart.requireScreen(activity, PAYMENT_CENTER)
        val address = Uri.parse(shadowOf(page.webView()).lastLoadedUrl)
        assertEquals("https://examplevendor.localhost/portal/psp/payment/web/finances", ProgramStart.withoutQuery(address))
        // On the first visit the tutorial sheet shows its first page over the finances page, which stays.
        awaitApp { "Neuer Finanzbereich mit vielen Vorteilen" in tutorialTexts(activity) }
        assertTrue(tutorialTexts(activity).toString(), "weiter" in tutorialTexts(activity))
        assertEquals(page, ProgramStart.awaitScreen(activity, PAYMENT_CENTER))
        // The partner's preferences hold the tutorial as seen, so it opens once.
        assertTrue(partnersPreferences().hasSeenPaymentCenterTutorial)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** The logged-in partner's own preferences (named by the account's e-mail), read anew: a read value is kept. */
    private fun partnersPreferences() = UserPreferences("partner@examplevendor.localhost".lowercase(Locale.GERMAN).hashCode())

    /** The texts of the tutorial sheet's dialog, laid out first; empty while it does not show. */
    private fun tutorialTexts(activity: FragmentActivity): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(0))
        // The sheet is a fragment of the screen the main screen shows (or of the activity, without one).
        val fragments = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
        val sheet = fragments.filterIsInstance<DialogFragment>()
            .firstOrNull { it.javaClass.name == TUTORIAL } ?: return emptyList()
        val window = sheet.dialog?.window ?: return emptyList()
        window.decorView.allViews().filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
        return window.decorView.semanticsNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    private companion object {
        const val PAYMENT_CENTER = "de.talrato.profis.partner.plugin.portal.feature.paymentcenter.PaymentCenterWebFragment"
        const val TUTORIAL = "de.talrato.profis.partner.plugin.portal.feature.tutorials.payment.TutorialPaymentDialogFragment"
    }
}

// A payment request's detail from a craftsmen conversation, from the program's start: a logged-in partner opens a craftsmen
// conversation as MessengerTest opens it and picks the payment request from the conversation's menu, whose link (the
// portal's payment request detail, key payment_requests_detail, its request's id after the "detail" segment) opens the
// portal's payment page of that request in the app (Robolectric's web view loads no page, so the test reads its address).
class CraftsmenPaymentRequestTest : MessengerStartTest() {

    @Test
    fun aPartnerOpensAPaymentRequestFromTheMessengersMenu() {
        val (activity, _) = pickTheConversationsEntry(backend, "Zahlungsanforderung" to "https://examplevendor.localhost/portal/psp/payment/web/payment-requests/detail/$REQUEST")
        ViewRootForTest.onViewCreatedCallback = null
        // The link opens the portal's payment page of the request in the app (no other app is started).
        val address = ProgramStart.loadedPage(activity, PORTAL_PAGE)
        assertEquals("https://examplevendor.localhost/portal/psp/payment/web/payment/$REQUEST", ProgramStart.withoutQuery(address))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    private companion object {
        const val REQUEST = "pr-0815"
        const val PORTAL_PAGE = "de.talrato.profis.partner.plugin.portal.feature.webview.PortalWebViewFragment"
    }
}

// A payment request's sheets, from the program's start: a logged-in partner (a craftsmen profile) gets a conversation's
// link to its payment request not yet ordered (messenger_payment_request_not_ordered of the craftsmen plugin in the app
// data's link table), handed to the app's navigation service as a page hands it a link: the not-ordered sheet opens over
// the screen with its payout information. Then the link to a pending payment request
// (messenger_payment_request_request_pending) opens the pending sheet with its notes.
class CraftsmenPaymentRequestSheetsTest : ProgramStartTest() {

    @Test
    fun aPaymentRequestsLinksOpenItsNotOrderedAndPendingSheets() {
        val activity = ProgramStart.startAndLogIn(backend)
        val roots = collectRoots()
        val requests = "https://examplevendor.localhost/craftsmen/messenger/${MessengerTest.CONVERSATION}/payment-request"
        unnamed.HomeServices.get().navigationService.navigate("$requests/not-ordered")
        awaitApp({ texts(roots).toString() }) { activity.getString(unnamed.R.string.cr_payout_info_email_headline) in texts(roots) }
        unnamed.HomeServices.get().navigationService.navigate("$requests/pending")
        awaitApp({ texts(roots).toString() }) { activity.getString(unnamed.R.string.your_new_buildings_map_notes) in texts(roots) }
        ViewRootForTest.onViewCreatedCallback = null
    }
}

// The portal's payment pages by their links, from the login: the payment verification page, the payment settings page,
// the bank account details (the debug menu's "Payment Verification", "Payment Edit" and "Bank Account Details") and the
// settings' verification entry, each a portal key in the app data's link table, are handed in turn to the app's
// navigation service, as a page hands them: each opens its page in the portal's web screen in the app, the payment
// settings with the native settings on the portal's base as their cancel address. The verification link handed again
// while the payment settings page shows goes on to the verification page in that shown page.
class PaymentLinksTest : ProgramStartTest() {

    @Test
    fun eachPaymentLinkOpensItsPageInTheApp() {
        val activity = ProgramStart.startAndLogIn(backend)
        val base = "https://examplevendor.localhost/"
        fun shownPage() = activity.supportFragmentManager.fragments.lastOrNull { it.javaClass.name == PORTAL_PAGE && it.isResumed }
            ?.let { Uri.parse(shadowOf(it.webView()).lastLoadedUrl) }
        for ((path, page) in listOf(
            "portal/psp/payment/web/verification" to "portal/psp/payment/web/verification",
            "portal/psp/payment/web/settings" to "portal/psp/payment/web/settings",
            "portal/psp/payment/web/verification" to "portal/psp/payment/web/verification",
            "payments/bank-account-details/account" to "portal/psp/payment/web/settings",
            "portal/psp/settings/web/verification" to "portal/psp/payment/web/verification",
        )) {
            val before = shownPage()
            unnamed.HomeServices.get().navigationService.navigate(base + path)
            ProgramStart.idleWhile { shownPage().let { it == null || it == before } }
            val shown = checkNotNull(shownPage()) { activity.supportFragmentManager.fragments.toString() }
            assertEquals(base + page, ProgramStart.withoutQuery(shown))
            if (page.endsWith("settings")) assertEquals(shown.toString(), base + "sp/native/settings", shown.getQueryParameter("cancel_uri"))
        }
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    private companion object {
        const val PORTAL_PAGE = "de.talrato.profis.partner.plugin.portal.feature.webview.PortalWebViewFragment"
    }
}
