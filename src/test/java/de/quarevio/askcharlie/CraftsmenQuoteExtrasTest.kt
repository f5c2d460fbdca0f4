package de.quarevio.askcharlie

import androidx.compose.ui.platform.ViewRootForTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.HomeServices
import unnamed.R

// The certificates a request asks for, from the program's start: a logged-in partner (a craftsmen profile) opens the
// certificates of a request he quotes by its link (qbl_certificates of the craftsmen plugin in the app data's link table,
// the pair's id a path segment), handed to the app's navigation service as a page hands it a link. The link opens the
// craftsmen's QBL certificates screen in the jobs stack; the screen loads the pair's certificate status from the backend
// stand-in and shows the served certificates: the optional ones (a type with its files), then the mandatory ones (a type
// with its services, each with a chip of the certificate's status). Then the request's main info link (qbl_main_info, the
// pair's id a path segment) opens the QBL main info screen, which loads the partner's main info and fills its form.
class QblCertificatesTest : ProgramStartTest() {

    @Test
    fun aPartnerOpensTheCertificatesARequestAsksFor() {
        backend.publishCertificateStatus(PAIR, """{
            "identity_infos":{"is_identity_verified":true,"is_identity_card_uploaded_via_craftsmen":false},
            "certificate_lists":{
                "mandatory_certificates":[{"type_name":"Meisterbrief","type_identifier":"master_craftsman",
                    "services":[{"identifier":"tiling","service_name":"Fliesenarbeiten","state":"active"}],
                    "files":[],"certificate_status":"incomplete","expected_page_number":1}],
                "optional_certificates":[{"type_name":"Gewerbeanmeldung","type_identifier":"trade_registration",
                    "services":[],"files":[{"backbone_uuid":"file-1","name":"gewerbe.pdf","link":"https://examplevendor.localhost/files/file-1"}],
                    "certificate_status":"verified","expected_page_number":1}]}
        }""")
        val activity = ProgramStart.startAndLogIn(backend)
        HomeServices.get().navigationService.navigate("https://examplevendor.localhost/craftsmen/quotes/$PAIR/qbl/certificates")

        // The certificates screen opens and asks the backend for the pair's certificate status.
        ProgramStart.requireScreen(activity, CERTIFICATES_SCREEN)
        val texts = ProgramStart.awaitText(activity, "Fliesenarbeiten")
        assertTrue(backend.requests.toString(), "GET /craftsmen/sp/native/qbl/$PAIR/certificates/status" in backend.requests)
        // The optional certificate (its list comes first) with its file, then the mandatory one with its service, whose
        // chip says the certificate is missing (its status is incomplete). The identity is verified with no card
        // uploaded, so no identity section shows.
        val missing = activity.getString(R.string.status_label_missing)
        val served = listOf("Gewerbeanmeldung", "gewerbe.pdf", "Meisterbrief", "Fliesenarbeiten", missing)
        assertEquals(texts.toString(), served, texts.filter { it in served })
        assertFalse(texts.toString(), activity.getString(R.string.craftsmen_certificate_identity_label) in texts)

        backend.publishCraftsmenMainInfo("""{"name":"Weber Fliesen GmbH","description":"Fliesen und Bäder aus einer Hand.",
            "number_of_employees":"2-5","years_of_experience":"10+","profile_picture_url":"http://localhost:18080/craftsmen/logo.png"}""")
        HomeServices.get().navigationService.navigate("https://examplevendor.localhost/craftsmen/quotes/$PAIR/qbl/main-info")
        ProgramStart.requireScreen(activity, "de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.maininfo.QblMainInfoFragment")
        val info = ProgramStart.awaitText(activity, "Weber Fliesen GmbH")
        assertTrue(info.toString(), "Fliesen und Bäder aus einer Hand." in info)
    }

    private companion object {
        const val PAIR = "pair-4712"
        const val CERTIFICATES_SCREEN = "de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.overview.QblCertificatesFragment"
    }
}

// The base fee details of a request, from the program's start: a logged-in partner opens the base fee details link of a
// request he quotes (quotes_create_base_fee_details in the app data's link table, the pair's id a path segment), handed to
// the app's navigation service as a page hands it a link. The link opens the base fee details sheet, whose view model
// loads the pair's details from the backend stand-in; the sheet shows the served headline, texts, service and fee buckets.
class QuotingBaseFeeDetailsTest : ProgramStartTest() {

    @Test
    fun aPartnerOpensTheBaseFeeDetailsOfARequest() {
        backend.publishBaseFeeDetails("pair-4713", """{"headline":"Grundgebühr","service_name":"Badsanierung",
            "description_text_top":"So berechnet sich die Gebühr.","description_text_bottom":"Nur bei Auftrag.",
            "base_fee_buckets":[{"title":"Kleiner Auftrag","bucket_range":"bis 5000","is_highlighted":true},
                {"title":"Großer Auftrag","bucket_range":"ab 5000","is_highlighted":false}]}""")
        ProgramStart.startAndLogIn(backend)
        val roots = collectRoots()
        HomeServices.get().navigationService.navigate("https://examplevendor.localhost/craftsmen/quotes/pair-4713/base-fee-details")

        val served = listOf("Grundgebühr", "So berechnet sich die Gebühr.", "Badsanierung", "Kleiner Auftrag", "bis 5000", "Großer Auftrag", "ab 5000", "Nur bei Auftrag.")
        awaitApp({ texts(roots).toString() }) { texts(roots).containsAll(served) }
        ViewRootForTest.onViewCreatedCallback = null
        assertTrue(backend.requests.toString(), "GET /craftsmen/sp/native/quotes/pair-4713/base-fee-details" in backend.requests)
    }
}
