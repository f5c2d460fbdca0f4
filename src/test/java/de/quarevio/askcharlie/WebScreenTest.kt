package de.quarevio.askcharlie

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import backend.BackendStandIn
import de.quarevio.askcharlie.ProgramStart.tapText
import de.quarevio.askcharlie.ProgramStart.webView
import de.talrato.profis.partner.pluginapi.dialog.compose.loadingfiles.LoadingFilesDialogFragment
import de.talrato.profis.partner.pluginapi.image.ImageViewerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.CorePluginServicesProvider
import unnamed.HomeServices
import unnamed.R

// The app's core web screen (the job's page a jobs card opens, PluginWebFragment of the core's web plugin), from the
// program's start: what its page hands the app (a file input's files, the unified login over a live session, a
// download) and a second core web link while it shows.

private const val JOB_PAGE = "https://examplevendor.localhost/portal/jobs/e-1"
private const val WEB_SCREEN = "de.talrato.profis.partner.pluginapi.webview.PluginWebFragment"

/** Starts the program, logs in and taps the jobs screen's card, which opens the job's page in the core web screen. */
private fun openTheJobsPage(backend: BackendStandIn): Pair<FragmentActivity, WebView> {
    backend.publishJobs("quotation", """[
        {"enquiry_id":"e-1","product_code":"craftsmen","first_name":"Anna","last_name":"Berg","service_subtitle":"Bathroom tiling",
         "precise_updated_at":"2026-12-01T10:00:00Z","job_detail_url":"$JOB_PAGE"}]""")
    val activity = ProgramStart.startAndLogIn(backend)
    ProgramStart.awaitText(activity, "Anna Berg")
    activity.window.decorView.tapText("Anna Berg")
    val page = ProgramStart.requireScreen(activity, WEB_SCREEN).webView()
    assertEquals(JOB_PAGE, ProgramStart.withoutQuery(ProgramStart.awaitPage(page)))
    return activity to page
}

// A file input of the page takes two documents: the device's file chooser opens, the partner picks two PDFs; the app
// copies them for the upload while its loading dialog shows their progress, then hands them to the page. Then the page's
// download of an image (a file of the backend stand-in): the app downloads it and opens it in the image viewer; closed,
// the viewer leaves no loading dialog behind.
class WebFilesTest : ProgramStartTest() {

    @Test
    fun pickedFilesReachThePageAndADownloadedImageOpensInTheViewer() {
        val (activity, page) = openTheJobsPage(backend)
        val roots = collectRoots()
        var chosen: List<Uri>? = null
        assertTrue(shadowOf(page).webChromeClient.onShowFileChooser(page, { chosen = it?.toList() }, TwoDocuments))
        val pick = checkNotNull(shadowOf(activity).nextStartedActivityForResult)
        Robolectric.setupContentProvider(DocumentsStandIn::class.java, DocumentsStandIn.AUTHORITY)
        val documents = listOf("angebot.pdf", "plan.pdf").map { Uri.parse("content://${DocumentsStandIn.AUTHORITY}/document/$it") }
        documents.forEach { shadowOf(activity.contentResolver).registerInputStreamSupplier(it) { DocumentsStandIn.PDF.inputStream() } }
        val picked = ClipData.newRawUri(null, documents[0]).apply { addItem(ClipData.Item(documents[1])) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })
        awaitApp { chosen != null }
        assertEquals(documents, chosen)
        // The dialog still shows a moment (frame by frame) with the files' whole progress, then goes.
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        val shown = texts(roots)
        assertTrue(shown.toString(), activity.getString(R.string.loading_files_dialog_many_title) in shown && "100%" in shown)
        awaitApp { "100%" !in texts(roots) }
        // The page's download of an image.
        val image = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val url = "${backend.baseUrl}uploads/d-1/grundriss.png"
        backend.uploadedAttachments[url] = image
        shadowOf(page).downloadListener.onDownloadStart(url, "", "attachment", "image/png", image.size.toLong())
        var viewer: ImageViewerFragment? = null
        awaitApp { viewer = activity.allFragments().filterIsInstance<ImageViewerFragment>().firstOrNull { it.isResumed }; viewer != null }
        assertEquals(listOf(url), backend.downloads)
        // The viewer shows the downloaded file (the app's temp files, handed on by the app's file provider).
        val viewed = checkNotNull(viewer!!.imageUri)
        assertEquals("${activity.packageName}.fileprovider", viewed.authority)
        val file = File(activity.filesDir, "portal/temp/${viewed.lastPathSegment}")
        assertEquals(image.toList(), file.readBytes().toList())
        // Closed, the viewer leaves the page without the download's loading dialog.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitApp { activity.allFragments().none { it is ImageViewerFragment || it is LoadingFilesDialogFragment } }
    }

    /** The page's file input: several documents. */
    private object TwoDocuments : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN_MULTIPLE
        override fun getAcceptTypes() = arrayOf("application/pdf")
        override fun isCaptureEnabled() = false
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
    }

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun Fragment.withChildren(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.withChildren() }
        return supportFragmentManager.fragments.flatMap { it.withChildren() }
    }
}

// The page's web session expired while the partner's app session lives: the page goes to the unified login; the app keeps
// the login page from showing, refreshes the session at the backend and loads the page again. Then a second core web
// link (another job's page) handed to the app's navigation while the page shows loads in the shown core web screen.
class WebLinksTest : ProgramStartTest() {

    @Test
    fun theLoginOverALiveSessionReloadsThePageAndASecondLinkLoadsInTheShownScreen() {
        val (activity, page) = openTheJobsPage(backend)
        // The shown page is marked (loaded again with a header that the app never sends), so that the app's reload shows.
        page.loadUrl(checkNotNull(shadowOf(page).lastLoadedUrl), mapOf("X-Shown" to "before the login"))
        val session = (activity.application as CorePluginServicesProvider).uiState.sessionProvider
        val expired = runBlocking { session.fetchToken() }
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "https://examplevendor.localhost/portal/psp/unified/web/login"))
        awaitApp { runBlocking { session.fetchToken() }.let { it != null && it != expired } && shadowOf(page).lastAdditionalHttpHeaders == null }
        assertTrue(session.hasSession())
        assertEquals(JOB_PAGE, ProgramStart.withoutQuery(Uri.parse(shadowOf(page).lastLoadedUrl)))
        assertTrue(activity.supportFragmentManager.fragments.toString(), activity.supportFragmentManager.fragments.none {
            it.javaClass.name == ProgramStart.LOGIN_PAGE
        })
        // The second link.
        val second = "https://examplevendor.localhost/portal/jobs/e-2"
        HomeServices.get().navigationService.navigate(second)
        ProgramStart.idleWhile { ProgramStart.withoutQuery(Uri.parse(shadowOf(page).lastLoadedUrl)) != second }
        assertEquals(second, ProgramStart.withoutQuery(ProgramStart.loadedPage(activity, WEB_SCREEN)))
        assertSame(page, ProgramStart.requireScreen(activity, WEB_SCREEN).webView())
    }
}
