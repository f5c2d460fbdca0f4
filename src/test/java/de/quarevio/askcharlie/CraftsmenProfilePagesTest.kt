package de.quarevio.askcharlie

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.TextView
import java.io.ByteArrayOutputStream
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import de.quarevio.askcharlie.ProgramStart.semanticsNodes
import de.quarevio.askcharlie.ProgramStart.tapText
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import unnamed.HomeServices

// The craftsmen profile's FAQ page, reached from the profile overview: a partner whose account has a craftsmen profile logs
// in, taps the bar's "Profil" tab and the profile overview shows its FAQ section (as in CraftsmenTabsTest). A tap on the
// section opens its navigation url as served (/profile/faq on the craftsmen web base; the route "profile_faq" of
// plugin.craftsmen in the app data's link table, stacked on the profile stack) through the craftsmen plugin's link handler,
// whose handler (ProfileFaqDestination) puts the FAQ page above the overview. The page loads the partner's FAQ answers from
// the backend stand-in and shows each question with the answer served for it; no browser is started.
class CraftsmenFaqTest : ProgramStartTest() {

    @Test
    fun theOverviewsFaqSectionOpensTheFaqPageWithTheServedAnswers() {
        backend.publishCraftsmenProfileOverview(profileOverviewWith(""""faq_info":{"answered":2,"count":7,"navigation_url":"https://craftsmen.examplevendor.localhost/profile/faq"}"""))
        backend.publishCraftsmenFaq(mapOf(
            "price_answer" to "Nach Aufmaß, ab 45 € je Quadratmeter.",
            "award_answer" to "Meisterbetrieb seit 2009.",
        ))
        val activity = openTheOverviewsSection(backend, "Anyone can complete the FAQ", FAQ_PAGE)
        val texts = ProgramStart.awaitText(activity, "Meisterbetrieb seit 2009.")
        assertTrue(backend.requests.toString(), "GET /craftsmen/sp/native/profile/faq" in backend.requests)
        // Each answer shows with its question.
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, listOf("My prices", "Nach Aufmaß, ab 45 € je Quadratmeter.")) >= 0)
        assertTrue(texts.toString(), texts.indexOf("Nach Aufmaß, ab 45 € je Quadratmeter.") < texts.indexOf("Meisterbetrieb seit 2009."))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    private companion object {
        const val FAQ_PAGE = "de.talrato.profis.partner.plugin.craftsmen.features.profile.faqs.FAQFragment"
    }
}

// The craftsmen profile's videos, reached from the profile overview: the overview's videos section (its videos_info) opens
// its navigation url (/profile/videos on the craftsmen web base; the route "profile_videos" of plugin.craftsmen in the app
// data, stacked on the profile stack) through the craftsmen plugin's link handler, whose handler (ProfileVideosLink) shows
// the videos page with the videos the backend stand-in holds. Its add button opens the add page the videos' answer names
// (/profile/videos/new; the route "profile_videos_new"), whose handler (ProfileVideosNewRoute) shows the add-video page. The
// partner enters a video's link and taps "Save": the link goes to the stand-in, the page closes and the videos page shows
// the added video beside the other.
class CraftsmenVideosTest : ProgramStartTest() {

    @Test
    fun theOverviewsVideosSectionOpensTheVideosPageWhoseAddedVideoReachesTheBackendAndShows() {
        backend.publishCraftsmenProfileOverview(profileOverviewWith(""""videos_info":{"navigation_url":"https://craftsmen.examplevendor.localhost/profile/videos",
                "videos":[{"id":1,"thumbnail_url":"http://localhost:18080/craftsmen/bad.jpg","video_url":"https://vimeo.com/100001"}]}"""))
        backend.publishCraftsmenVideos("""[{"id":1,"thumbnail_url":"http://localhost:18080/craftsmen/bad.jpg","video_url":"https://vimeo.com/100001"}]""",
            "https://craftsmen.examplevendor.localhost/profile/videos/new", mapOf(NEW_VIDEO to "http://localhost:18080/craftsmen/kueche.jpg"))
        val activity = openTheOverviewsSection(backend, "Videos", VIDEOS_PAGE)
        // The video held shows.
        awaitApp { deleteButtons(activity) == 1 }
        activity.window.decorView.tapText("Add a video to your profile.")
        assertTrue(activity.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(activity, ADD_VIDEO_PAGE) != null)
        val link = activity.window.decorView.semanticsNodes().first { node -> SemanticsActions.SetText in node.config }
        requireNotNull(link.config[SemanticsActions.SetText].action).invoke(AnnotatedString(NEW_VIDEO))
        ProgramStart.awaitText(activity, NEW_VIDEO)
        activity.window.decorView.tapText("Save")
        awaitApp { backend.craftsmenVideos()?.size == 2 }
        assertEquals(NEW_VIDEO, (backend.craftsmenVideos()!![1]["video_url"] as JsonPrimitive).content)
        // The page closes; the videos page shows both videos.
        assertTrue(activity.supportFragmentManager.fragments.toString(), ProgramStart.awaitScreen(activity, VIDEOS_PAGE) != null)
        assertTrue(activity.supportFragmentManager.fragments.none { it.javaClass.name == ADD_VIDEO_PAGE })
        awaitApp { deleteButtons(activity) == 2 }
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** How many videos the videos page shows (each video's card has its delete button). */
    private fun deleteButtons(activity: androidx.fragment.app.FragmentActivity): Int {
        activity.window.decorView.let { view ->
            with(ProgramStart) { view.allViews() }.filterIsInstance<androidx.compose.ui.platform.ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
        }
        return activity.window.decorView.semanticsNodes().sumOf { node ->
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().count { it == "delete" }
        }
    }

    private companion object {
        const val VIDEOS_PAGE = "de.talrato.profis.partner.plugin.craftsmen.features.profile.videos.overview.VideoOverviewFragment"
        const val ADD_VIDEO_PAGE = "de.talrato.profis.partner.plugin.craftsmen.features.profile.videos.includenew.IncludeNewVideoFragment"
        const val NEW_VIDEO = "https://vimeo.com/200002"
    }
}

// The craftsmen happiness guarantee, applied for from the profile overview: the overview shows its happiness guarantee
// section (the overview's happiness_guarantee) as the compact card while the partner has not applied; its tap opens the
// happiness guarantee sheet with the criteria served and the apply button ("Jetzt beantragen", enabled as the partner is
// eligible). Its tap sends the application to the backend stand-in, the sheet closes and the app confirms the
// application.
class CraftsmenHappinessGuaranteeTest : ProgramStartTest() {

    @Test
    fun theOverviewsHappinessGuaranteeSheetSendsTheApplication() {
        backend.publishCraftsmenProfileOverview(profileOverviewWith(""""happiness_guarantee":{"has_applied":false,"is_approved":false,"is_eligible":true,
                "terms_navigation_url":"https://craftsmen.examplevendor.localhost/profile/happiness-guarantee/terms",
                "criteria":[{"is_fulfilled":true,"requirement_short":"Mindestens 5 Bewertungen"}]}"""))
        val activity = ProgramStart.openTheProfile(backend, ProgramStart.ACCOUNT)
        ProgramStart.awaitText(activity, "Learn more")
        // The sheet draws in a dialog's window of its own: its Compose root is kept as it is made.
        val roots = collectRoots()
        activity.window.decorView.tapText("Learn more")
        awaitApp { "Mindestens 5 Bewertungen" in texts(roots) }
        awaitApp { tap(roots, "Jetzt beantragen") }
        awaitApp { "POST /craftsmen/sp/native/profile/happiness-guarantee/apply" in backend.requests }
        // The sheet closes.
        awaitApp { "Mindestens 5 Bewertungen" !in texts(roots) }
        ViewRootForTest.onViewCreatedCallback = null
        // The app confirms the application.
        awaitApp { with(ProgramStart) { activity.window.decorView.allViews() }.any { it is TextView && it.isShown && it.text.toString() == "You now take part in the happiness guarantee." } }
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

// The craftsmen profile's gallery, reached from the profile overview: the overview's gallery section (its gallery_info) opens
// its navigation url (/profile/gallery on the craftsmen web base; the route "profile_gallery" of plugin.craftsmen in the app
// data, stacked on the profile stack) through the craftsmen plugin's link handler, whose handler (ProfileGalleryDestination)
// shows the gallery page, which loads the gallery the backend stand-in holds. Its add card opens the device's chooser of
// the camera and the pictures; the partner picks a picture, which is compressed and uploaded to the stand-in, and the page
// loads the gallery again with the new picture.
@Config(shadows = [FileOutputStandIn::class])
class CraftsmenGalleryUploadTest : ProgramStartTest() {

    @Test
    fun theOverviewsGallerySectionOpensTheGalleryWhosePickedPictureIsUploaded() {
        backend.publishCraftsmenProfileOverview(profileOverviewWith(""""gallery_info":{"images":[],"navigation_url":"https://craftsmen.examplevendor.localhost/profile/gallery"}"""))
        backend.publishCraftsmenGallery("[]")
        val activity = openTheOverviewsSection(backend, "No pictures yet", GALLERY_PAGE)
        awaitApp { "GET /craftsmen/sp/native/profile/gallery" in backend.requests }
        // The add card opens the chooser of the camera and the device's pictures.
        ProgramStart.awaitText(activity, "Change profile picture")
        activity.window.decorView.tapText("Change profile picture")
        val pick = checkNotNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.action)
        // The partner picks a picture of the device's pictures; the chooser hands it back as its result.
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(PicturesStandIn::class.java, PicturesStandIn.AUTHORITY)
        val picture = Uri.parse("content://${PicturesStandIn.AUTHORITY}/picture/bad.jpg")
        shadowOf(app.contentResolver).registerInputStreamSupplier(picture) { PicturesStandIn.JPEG.inputStream() }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        // The picture goes to the stand-in as a JPEG, and the page loads the gallery again, which now shows a picture.
        awaitApp { backend.uploadedGalleryImages.isNotEmpty() }
        val (_, bytes) = backend.uploadedGalleryImages.values.single()
        assertNotNull(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
        awaitApp { backend.requests.count { it == "GET /craftsmen/sp/native/profile/gallery" } >= 2 }
        ProgramStart.awaitText(activity, "Add pictures")
    }

    private companion object {
        const val GALLERY_PAGE = "de.talrato.profis.partner.plugin.craftsmen.features.profile.imagegallery.ImageGalleryFragment"
    }
}

/** The device's pictures, as a pictures app offers them: one JPEG (its content the test registers with the resolver). */
class PicturesStandIn : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri) = "image/jpeg"
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
            addRow(arrayOf<Any>(uri.lastPathSegment!!, JPEG.size.toLong()))
        }
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        const val AUTHORITY = "com.android.providers.media.documents"
        /** A 64 x 48 picture in one colour, as a JPEG. */
        val JPEG: ByteArray by lazy {
            val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 120, 200)) }
            ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        }
    }
}

// The craftsmen profile's certificates, reached from the profile overview: the overview's documents section (its
// documents_info, which the overview now draws) opens its navigation url (/profile/certificates on the craftsmen web base;
// the route "profile_certificates" of plugin.craftsmen in the app data, stacked on the profile stack) through the craftsmen
// plugin's link handler, whose handler (CertificatesAppLink) shows the certificates page with the certificates the backend
// stand-in holds. The master craftsman's certificate still needs its page: its card opens the upload sheet, whose first
// "Upload" opens the device's picker; the picked PDF goes to the stand-in's temporary upload, the second "Upload" hands it
// to the certificate, the sheet closes, and the page, loaded again as its window has the focus back, lists the page. The
// documents link then shows the documents the stand-in holds.
class CraftsmenCertificatesTest : ProgramStartTest() {

    @Test
    fun theOverviewsDocumentsSectionOpensTheCertificatesWhoseUploadedPageIsListed() {
        backend.publishCraftsmenProfileOverview(profileOverviewWith(""""documents_info":{"documents":["Gewerbeanmeldung"],
            "navigation_url":"https://craftsmen.examplevendor.localhost/profile/certificates"}"""))
        backend.craftsmenProfilePages.publishCertificates("""{
            "identity_infos":{"is_identity_verified":true,"is_identity_card_uploaded_via_craftsmen":false},
            "certificate_lists":{
                "mandatory_certificates":[{"type_name":"Meisterbrief","type_identifier":"master_craftsman",
                    "services":[{"identifier":"tiling","service_name":"Fliesenarbeiten","state":"inactive"}],
                    "files":[],"certificate_status":"incomplete","expected_page_number":1}],
                "optional_certificates":[]}}""")
        backend.craftsmenProfilePages.publishDocuments("""[
            {"id":"1","name":"Haftpflicht 2026","mime_type":"application/pdf","url":"http://localhost:18080/craftsmen/documents/1/haftpflicht.pdf"},
            {"id":"2","name":"Handwerkskarte","mime_type":"image/jpeg","url":"http://localhost:18080/craftsmen/documents/2/karte.jpg"}]""")
        val activity = openTheOverviewsSection(backend, "Documents", CERTIFICATES_PAGE)
        ProgramStart.awaitText(activity, "Meisterbrief")
        assertTrue(backend.requests.toString(), "GET /craftsmen/sp/native/profile/certificates" in backend.requests)
        // The certificate's card opens the upload sheet, in a dialog's window of its own.
        val roots = collectRoots()
        activity.window.decorView.tapText("Upload")
        awaitApp { "Upload Meisterbrief" in texts(roots) }
        awaitApp { tap(roots, "Upload") }
        val pick = checkNotNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.action)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity?.action)
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(DocumentsStandIn::class.java, DocumentsStandIn.AUTHORITY)
        val document = Uri.parse("content://${DocumentsStandIn.AUTHORITY}/document/meisterbrief.pdf")
        shadowOf(app.contentResolver).registerInputStreamSupplier(document) { DocumentsStandIn.PDF.inputStream() }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(document))
        awaitApp { backend.craftsmenProfilePages.temporaryFiles.isNotEmpty() }
        // The second "Upload" hands the page to the certificate; the sheet closes.
        awaitApp {
            nodes(roots).lastOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Upload" } == true &&
                SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Disabled) == null
            }?.let { requireNotNull(it.config[SemanticsActions.OnClick].action).invoke() } == true
        }
        awaitApp { "Upload Meisterbrief" !in texts(roots) }
        ViewRootForTest.onViewCreatedCallback = null
        awaitApp { backend.craftsmenProfilePages.temporaryFiles.isEmpty() }
        // The page's window has the focus again: the page loads the certificates again and lists the uploaded page.
        activity.onWindowFocusChanged(true)
        ProgramStart.awaitText(activity, "meisterbrief.pdf")
        assertNull(shadowOf(activity).nextStartedActivity)
        // The documents link (/profile/documents; the route "profile_documents", handler ProfileDocumentsDestination)
        // shows the documents the stand-in holds, in their order.
        HomeServices.get().navigationService.navigate("https://craftsmen.examplevendor.localhost/profile/documents")
        ProgramStart.requireScreen(activity, DOCUMENTS_PAGE)
        val texts = ProgramStart.awaitText(activity, "Handwerkskarte")
        assertTrue(texts.toString(), texts.indexOf("Haftpflicht 2026") in 0 until texts.indexOf("Handwerkskarte"))
    }

    private companion object {
        const val CERTIFICATES_PAGE = "de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.overview.CertificatesFragment"
        const val DOCUMENTS_PAGE = "de.talrato.profis.partner.plugin.craftsmen.features.profile.documents.DocumentsFragment"
    }
}

// The craftsmen profile widget: its link (/profile/widget; the route "profile_widget" of plugin.craftsmen, stacked on the
// profile stack) goes to the craftsmen handler (ProfileWidgetLink), which shows the widget page; it loads the public
// profile's and the widget's urls from the backend stand-in and shows the widget's embed code, which names both.
class CraftsmenWidgetTest : ProgramStartTest() {

    @Test
    fun theWidgetLinkShowsTheEmbedCodeOfTheServedUrls() {
        backend.craftsmenProfilePages.publishWidget(PUBLIC_PROFILE, WIDGET)
        val activity = ProgramStart.startAndLogIn(backend)
        HomeServices.get().navigationService.navigate("https://craftsmen.examplevendor.localhost/profile/widget")
        ProgramStart.requireScreen(activity, WIDGET_PAGE)
        awaitApp { "GET /craftsmen/sp/native/profile/widget" in backend.requests }
        awaitApp { activity.window.decorView.semanticsNodes().any { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { PUBLIC_PROFILE in it.text && WIDGET in it.text }
        } }
    }

    private companion object {
        const val WIDGET_PAGE = "de.talrato.profis.partner.plugin.craftsmen.features.profile.widget.WidgetFragment"
        const val PUBLIC_PROFILE = "https://craftsmen.examplevendor.localhost/weber-fliesen"
        const val WIDGET = "https://craftsmen.examplevendor.localhost/widget/4711.js"
    }
}

// The happiness guarantee's terms: the guarantee's terms link (the overview's happiness_guarantee terms_navigation_url,
// /profile/happiness-guarantee/terms; the route "profile_happiness_guarantee_terms" of plugin.craftsmen, stacked on the
// profile stack) goes to the craftsmen handler (HappinessGuaranteeTermsRoute), which shows the terms page with the terms the
// backend stand-in serves.
class CraftsmenHappinessGuaranteeTermsTest : ProgramStartTest() {

    @Test
    fun theTermsLinkShowsTheServedTerms() {
        backend.craftsmenProfilePages.publishHappinessGuaranteeTerms("""[
            {"type":"headline","text":"Die Zufriedenheitsgarantie"},
            {"type":"text","headline":"Was gilt","text":"Wir vermitteln bei Streit zwischen Ihnen und Ihren Kunden."}]""")
        val activity = ProgramStart.startAndLogIn(backend)
        HomeServices.get().navigationService.navigate("https://craftsmen.examplevendor.localhost/profile/happiness-guarantee/terms")
        ProgramStart.requireScreen(activity, TERMS_PAGE)
        val texts = ProgramStart.awaitText(activity, "Wir vermitteln bei Streit zwischen Ihnen und Ihren Kunden.")
        assertTrue(texts.toString(), "Die Zufriedenheitsgarantie" in texts)
        assertTrue(backend.requests.toString(), "GET /craftsmen/sp/native/profile/happiness-guarantee/terms" in backend.requests)
    }

    private companion object {
        const val TERMS_PAGE = "de.talrato.profis.partner.plugin.craftsmen.features.profile.happinessguaranteeterms.HappinessGuaranteeTermsFragment"
    }
}

// The craftsmen profile settings: their link (/profile/settings; the route "settings" of plugin.craftsmen, on the profile
// stack) goes to the craftsmen handler (SettingsDeepLinkHandler), which shows the settings page with the entries the backend
// stand-in serves for the profile.
class CraftsmenProfileSettingsTest : ProgramStartTest() {

    @Test
    fun theSettingsLinkShowsTheServedEntries() {
        backend.craftsmenProfilePages.publishSettingEntries("""[
            {"title":"Benachrichtigungen","navigation_url":"https://craftsmen.examplevendor.localhost/settings/notifications","icon":"bell"},
            {"title":"Rechnungsadresse","navigation_url":"https://craftsmen.examplevendor.localhost/settings/billing"}]""")
        val activity = ProgramStart.startAndLogIn(backend)
        HomeServices.get().navigationService.navigate("https://craftsmen.examplevendor.localhost/profile/settings")
        ProgramStart.requireScreen(activity, SETTINGS_PAGE)
        val texts = ProgramStart.awaitText(activity, "Rechnungsadresse")
        assertTrue(texts.toString(), "Benachrichtigungen" in texts)
        assertTrue(backend.requests.toString(), "GET /craftsmen/sp/native/profile/entry" in backend.requests)
    }

    private companion object {
        const val SETTINGS_PAGE = "de.talrato.profis.partner.plugin.craftsmen.features.profile.settings.ProfileSettingsFragment"
    }
}
