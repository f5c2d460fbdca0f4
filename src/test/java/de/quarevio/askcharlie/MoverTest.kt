package de.quarevio.askcharlie

import android.os.Looper
import java.time.Duration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import de.quarevio.askcharlie.ProgramStart.semanticsNodes
import de.talrato.profis.partner.plugin.mover.features.inbox.InboxFragment
import de.talrato.profis.partner.plugin.mover.features.inbox.domain.InboxTile
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.HomeServices

// The mover plugin's main screen, its inbox: a partner whose account has a mover profile logs in (the account makes
// Mover the active profile) and the jobs screen shows; the inbox's app link ("inbox" of plugin.mover in the app data's
// link table) goes to the app's navigation service, which activates the mover plugin, whose inbox handler opens the
// inbox in the jobs tab. The inbox loads its tiles from the backend stand-in for the logged-in account and holds them,
// oldest message first. (Its list is drawn from them by parts left out of the build, InboxTileMapper2 and the
// collectors that call it, so the test reads the tiles where the inbox's view model holds them.)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesStandIn::class], instrumentedPackages = ["com.google.android.gms.common"])
class MoverTest : ProgramStartTest() {

    @Test
    fun moverInboxLoadsTheServedTiles() {
        backend.publishMoverInbox(
            """[{"pair_uuid":"pair-1","click_url":"https://examplevendor.localhost/mover/messenger/pair-1","customer_name":"Erika Mustermann",
                 "message_preview":"Umzug von Köln nach Bonn","status":"Neu","cursor":"2026-12-16T09:30:00+01:00","last_message_at":"2026-12-16T09:30:00+01:00"},
                {"pair_uuid":"pair-2","click_url":"https://examplevendor.localhost/mover/messenger/pair-2","customer_name":"Max Beispiel",
                 "message_preview":"Klaviertransport","status":"Angebot","cursor":"2026-12-17T10:00:00+01:00","last_message_at":"2026-12-17T10:00:00+01:00"}]"""
        )
        val activity = ProgramStart.startAtTheWelcomeScreen()
        ProgramStart.logIn(activity, backend, MOVER_ACCOUNT)
        HomeServices.get().navigationService.navigate("https://examplevendor.localhost/portal/psp/inbox/web/pairs")
        val inbox = ProgramStart.awaitScreen(activity, INBOX_SCREEN)
        assertTrue(activity.supportFragmentManager.fragments.toString(), inbox != null)
        // The main screen now shows the mover plugin's part: its inbox with the search field, which asked the backend for its tiles.
        assertTrue(HomeServices.ScreenRepository.currentScreen()?.route == "plugin.mover")
        fun texts() = activity.window.decorView.semanticsNodes().flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        }
        // The inbox's tiles as its view model holds them once loaded (an internal flow, read as the JVM names it).
        val viewModel = (inbox as InboxFragment).viewModel
        @Suppress("UNCHECKED_CAST")
        val tiles = viewModel.javaClass.getMethod("getInboxTiles\$main").invoke(viewModel) as StateFlow<List<InboxTile>>
        var waited = 0
        while (tiles.value.isEmpty() && waited++ < 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(backend.requests.toString(), "GET /mover/sp/native/inbox" in backend.requests)
        assertTrue(texts().toString(), "nach Kundennamen suchen" in texts())
        assertEquals(
            listOf(Triple("pair-1", "Erika Mustermann", "Umzug von Köln nach Bonn"), Triple("pair-2", "Max Beispiel", "Klaviertransport")),
            tiles.value.map { Triple(it.pairUuid, it.customerName, it.messagePreview) },
        )
        assertTrue(tiles.value.all { it.accountId == "4712" })
    }

    companion object {
        const val INBOX_SCREEN = "de.talrato.profis.partner.plugin.mover.features.inbox.InboxFragment"

        /** A partner's account with a mover profile, as the account endpoint answers it. */
        const val MOVER_ACCOUNT =
            """{"id":"4712","email":"mover@examplevendor.localhost","is_activated":true,"account_type":"company","profiles":["mover"]}"""
    }
}
