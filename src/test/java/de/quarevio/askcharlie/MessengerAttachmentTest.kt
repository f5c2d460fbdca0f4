package de.quarevio.askcharlie

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import android.view.View
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import android.widget.ImageButton
import android.widget.ImageView
import android.graphics.drawable.BitmapDrawable
import org.robolectric.annotation.Config
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import de.talrato.profis.nativemessenger.NativeMessengerFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.ActionChooserFragment
import unnamed.R
import de.talrato.profis.partner.pluginapi.pdf.C24PdfActivity
import java.io.File

// Sending an attachment in the messenger, from the program's start as MessengerTest starts it: the conversation's messages
// come with the plus menu's actions, which the messenger stores and offers; its plus button turns enabled and opens the
// action chooser, a row for each action. "Dokument hochladen" opens the device's document picker; the picked PDF is copied,
// its pre-signed upload url fetched from the backend stand-in and its upload handed to WorkManager, whose work puts the
// file there; the partner sends it, and the conversation shows the partner's message with the document.
class MessengerAttachmentTest : MessengerStartTest() {

    @Test
    fun aPartnerSendsADocumentFromTheMessengersPlusMenu() {
        // The plus button turns enabled once the actions are stored; a tap opens the chooser with a row for each.
        val (activity, messenger) = openThePlusMenu(backend)
        val list = checkNotNull(messenger.chooser()).requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        fun labels() = list.children.map { it.requireViewById<TextView>(R.id.text).text.toString() }.toList()
        awaitApp { labels().size == 2 }
        assertEquals(listOf("Foto aufnehmen", "Dokument hochladen"), labels())

        // "Dokument hochladen" closes the chooser and opens the device's document picker.
        val app = RuntimeEnvironment.getApplication()
        val picker = ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(picker)
        shadowOf(app.packageManager).addIntentFilterForActivity(picker, IntentFilter(Intent.ACTION_OPEN_DOCUMENT).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("*/*") })
        list.getChildAt(1).performClick()
        awaitApp { messenger.chooser() == null }
        val pick = checkNotNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)

        // The partner picks a PDF of the device's documents; the picker hands it back as its result.
        pickTheDocument(activity, pick.intent)

        // The messenger copies it, asks the backend for its pre-signed upload url and hands it to the upload work, which
        // puts the file there.
        awaitApp { backend.uploadedAttachments.isNotEmpty() }
        val (url, bytes) = backend.uploadedAttachments.entries.single()
        assertEquals(DocumentsStandIn.PDF.toList(), bytes.toList())

        // The partner sends it: the message names the uploaded file, and the conversation shows it as the partner's.
        val send = messenger.requireView().requireViewById<ImageButton>(R.id.submit)
        awaitApp { messenger.viewModel.messagesState.value?.singleOrNull()?.uploadProgress == 100 && send.isEnabled }
        send.performClick()
        awaitApp { backend.postedMessages.isNotEmpty() }
        assertEquals(JsonArray(listOf(JsonPrimitive(url))), backend.postedMessages.single().second["attachment_urls"])
        val messages = messenger.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        awaitApp { messages.childCount == 2 }
        val row = messages.getChildAt(1)
        assertEquals("angebot.pdf", row.requireViewById<TextView>(R.id.documentName1).text.toString())
        assertTrue(row.requireViewById<View>(R.id.document1).isShown)
    }
}

/**
 * The start MessengerAttachmentTest and MessengerPictureTest share: a partner logs in ([backend] serves the account) and
 * opens the conversation [MessengerTest.CONVERSATION], whose messages come with the plus menu's actions (a picture, a
 * document); the plus button turns enabled once the messenger has stored them, and a tap opens the action chooser.
 * Returns the activity and the messenger.
 */
internal fun openThePlusMenu(backend: BackendStandIn): Pair<FragmentActivity, NativeMessengerFragment> {
    val activity = ProgramStart.startAndLogIn(backend)
    backend.publishConversation(MessengerTest.CONVERSATION, "Erika Mustermann", "Haben Sie Fotos vom Bad?")
    backend.publishConversationPlusActions(
        MessengerTest.CONVERSATION,
        Triple("camera", "Foto aufnehmen", "https://examplevendor.localhost/craftsmen/messenger/action/take_picture"),
        Triple("document", "Dokument hochladen", "https://examplevendor.localhost/craftsmen/messenger/action/upload_documents"),
    )
    val messenger = openTheMessenger(activity)
    val plus = messenger.requireView().requireViewById<ImageButton>(R.id.plusMenu)
    awaitApp { plus.isShown && plus.isEnabled }
    plus.performClick()
    awaitApp { messenger.chooser()?.dialog?.isShowing == true }
    return activity to messenger
}

/** The messenger's action chooser, while it is open. */
internal fun NativeMessengerFragment.chooser() = childFragmentManager.findFragmentByTag(ActionChooserFragment.TAG) as ActionChooserFragment?

/**
 * The device's document picker, started with [pick], hands back the PDF angebot.pdf ([DocumentsStandIn]), with the
 * device's network up and validated, as the upload work's constraint asks.
 */
internal fun pickTheDocument(activity: FragmentActivity, pick: Intent) {
    val app = RuntimeEnvironment.getApplication()
    Robolectric.setupContentProvider(DocumentsStandIn::class.java, DocumentsStandIn.AUTHORITY)
    val document = Uri.parse("content://${DocumentsStandIn.AUTHORITY}/document/angebot.pdf")
    shadowOf(app.contentResolver).registerInputStreamSupplier(document) { DocumentsStandIn.PDF.inputStream() }
    val connectivity = checkNotNull(app.getSystemService(ConnectivityManager::class.java))
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    })
    shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(document))
}

/** The device's documents, as a documents app offers them: one PDF, angebot.pdf (its content the test registers with the resolver). */
class DocumentsStandIn : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri) = "application/pdf"
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, DocumentsContract.Document.COLUMN_MIME_TYPE)).apply {
            addRow(arrayOf<Any>(uri.lastPathSegment!!, PDF.size.toLong(), "application/pdf"))
        }
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        const val AUTHORITY = "com.android.providers.downloads.documents"
        /** Two A4 pages. */
        val PDF = ("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >> endobj\n" +
            "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >> endobj\n4 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >> endobj\n" +
            "trailer << /Root 1 0 R >>\n%%EOF\n").toByteArray()
    }
}

// Opening a document of the conversation, from the program's start as MessengerTest starts it: the customer's message
// carries a PDF (its file on the backend stand-in); a tap on the document shows the download dialog, the messenger
// downloads the file into the conversation's downloads and hands it on (a PDF click event) to the craftsmen messenger,
// which opens it in the app's PDF screen, as no app of the device shows PDFs. The PDF screen lists the document's pages and shows
// their page images (PdfRendererStandIn.kt stands in for the device's PDF engine).
@Config(shadows = [PdfRendererStandIn::class])
class MessengerDocumentOpenTest : MessengerStartTest() {

    @Test
    fun aTapOnTheCustomersDocumentDownloadsItAndOpensIt() {
        val activity = ProgramStart.startAndLogIn(backend)
        backend.publishConversation(MessengerTest.CONVERSATION, "Erika Mustermann", "Guten Tag")
        backend.publishConversationDocument(MessengerTest.CONVERSATION, "Hier der Grundriss.", "grundriss.pdf", DocumentsStandIn.PDF)
        val messages = openTheMessenger(activity).requireView().requireViewById<RecyclerView>(R.id.recyclerView)

        // The customer's message shows the document; the partner taps it.
        awaitApp { messages.childCount == 2 }
        val row = messages.getChildAt(1)
        assertEquals("grundriss.pdf", row.requireViewById<TextView>(R.id.documentName1).text.toString())
        val document = row.requireViewById<View>(R.id.document1)
        assertTrue(document.isShown)
        document.performClick()

        // The messenger downloads it from the stand-in and opens the downloaded file in the app's PDF screen.
        var opened: Intent? = null
        awaitApp { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals(listOf(backend.uploadedAttachments.keys.single()), backend.downloads)
        val intent = checkNotNull(opened)
        assertEquals(C24PdfActivity::class.java.name, intent.component?.className)
        val file = File(checkNotNull(checkNotNull(intent.data).path))
        assertEquals(DocumentsStandIn.PDF.toList(), file.readBytes().toList())

        // The PDF screen lists the document's two pages and renders each shown page as a page image of the page's
        // proportions.
        val screen = Robolectric.buildActivity(C24PdfActivity::class.java, intent).setup().get()
        val pages = screen.requireViewById<RecyclerView>(R.id.pdfRecyclerView)
        fun images() = pages.children.map { (it.requireViewById<ImageView>(R.id.pdf_page_image).drawable as? BitmapDrawable)?.bitmap }.toList()
        awaitApp { pages.adapter?.itemCount == 2 && images().size == 2 && images().all { it != null } }
        for (page in images().map { checkNotNull(it) }) assertEquals(page.width * 842 / 595, page.height)
    }
}
