package de.quarevio.askcharlie

import de.quarevio.askcharlie.ProgramStart.webView
import android.net.Uri
import android.webkit.WebView
import de.quarevio.askcharlie.ProgramStart.allViews
import de.quarevio.askcharlie.ProgramStart.awaitText
import de.quarevio.askcharlie.ProgramStart.tapText
import de.talrato.profis.partner.plugin.events.EventsPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.StackType

// The events bar's "Finanzen" tab, from the login as EventsProfileTest starts it: the tab builds its stack link on the
// events web base url (/sp/native/stack/payment on events.examplevendor.localhost), which the app data gives the portal's
// payment center, as it does the craftsmen's and the mover's stack link; the payment center opens the portal's finances
// page in the app (Robolectric's web view loads no page, so the test reads its address) in the payment stack, under the
// events bar.
class EventsFinancesTest : ProgramStartTest() {

    @Test
    fun theEventsBarsFinanzenOpensThePaymentCenter() {
        val activity = ProgramStart.startAndLogIn(backend, ProgramStart.ACCOUNT.replace("\"craftsmen\"", "\"events\""))
        awaitText(activity, "Finanzen")
        activity.window.decorView.tapText("Finanzen")
        val page = ProgramStart.loadedPage(activity, PAYMENT_CENTER)
        assertEquals("https://examplevendor.localhost/portal/psp/payment/web/finances", ProgramStart.withoutQuery(page))
        assertEquals(StackType.PAYMENT, EventsPlugin.instance.pluginServiceProvider.navigation.state().value)
        val bar = awaitText(activity, "Profil")
        assertTrue(bar.toString(), bar.containsAll(listOf("Jobs", "Chats", "Finanzen", "Profil")))
    }

    private companion object {
        const val PAYMENT_CENTER = "de.talrato.profis.partner.plugin.portal.feature.paymentcenter.PaymentCenterWebFragment"
    }
}
