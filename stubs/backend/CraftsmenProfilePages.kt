/*
 * Part of the backend stand-in (BackendStandIn, which hands it these requests, each for the bearer of a token it issued):
 * the craftsmen profile's pages beyond the overview's sections, and the Prime dashboard:
 * - the certificates (GET craftsmen/sp/native/profile/certificates: the certificate status published here, its identity
 *   infos, mandatory and optional certificates); a page's temporary upload (POST .../certificates/files/temporary or
 *   .../identity-document/temporary, a multipart form: its part "file" is held under a new backbone location, answered
 *   with the file's name) and the certificate's pages (POST .../certificates/files: the files sent, each a backbone
 *   location held here, join the files of the certificate of the certificateType sent, which becomes uploaded; POST
 *   .../identity-document: the identity card's front becomes the identity infos' file, not yet verified);
 * - the documents (GET craftsmen/sp/native/profile/documents: the documents published here, in their order; POST
 *   .../documents/upload, a multipart form: its part "file" joins them under the part "documentName", with the next id
 *   and a url naming the file; DELETE .../documents/{id}: that document leaves them);
 * - the review request (GET craftsmen/sp/native/profile/request-reviews: the review link published here; POST to the
 *   same path: the email_addresses and websites sent, held in order) and a review's answer (POST
 *   craftsmen/sp/native/profile/review/{id}/create-answer: the message sent, held with the review's id, becomes the
 *   review_answer of the published rating whose answer_review_url ends in that id, which loses its answer link);
 * - the profile widget (GET craftsmen/sp/native/profile/widget: the public profile and widget urls published here), the
 *   profile settings' entries (GET craftsmen/sp/native/profile/entry: the entries published here) and the happiness
 *   guarantee's terms (GET craftsmen/sp/native/profile/happiness-guarantee/terms: the elements published here);
 * - a new quote template (POST craftsmen/sp/native/profile/templates: the title and message sent join the templates
 *   published here, with the next id and its edit page's url) and an edited one (PUT .../templates/{id}: the title and
 *   message sent replace that template's);
 * - the profile banner's close (PUT or POST craftsmen/sp/native/profile/settings/banner: the identifier sent, held in
 *   order; unless hide_banner is false (left out, it is true) the profile overview's banner of that identifier leaves
 *   the overview);
 * - the Prime dashboard (GET craftsmen/sp/native/prime/dashboard: the dashboard published here).
 * Every answer is computed from the request and the data held here.
 */
package backend

import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

class CraftsmenProfilePages internal constructor(private val backend: BackendStandIn) {

    /** The certificate status (identity_infos, certificate_lists) the certificates page loads. */
    @Volatile
    private var certificates: JsonObject? = null

    /** The pages uploaded for a certificate, not yet handed to it: backbone location -> the file's name and bytes. */
    val temporaryFiles = ConcurrentHashMap<String, Pair<String, ByteArray>>()

    /** The documents (each an object as the documents list answers it: id, name, mime_type, url). */
    @Volatile
    private var documents: List<JsonObject>? = null

    /** The files of the documents uploaded: the new document's id -> the file's name and bytes. */
    val uploadedDocuments = ConcurrentHashMap<String, Pair<String, ByteArray>>()

    /** The link customers review the partner by, which the review request page shows. */
    @Volatile
    private var reviewLink: String? = null

    /** Each review request sent, in order (its email_addresses and websites). */
    val reviewRequests: MutableList<JsonObject> = CopyOnWriteArrayList()

    /** Each review answer sent, in order: the review's id and the message. */
    val reviewAnswers: MutableList<Pair<String, String>> = CopyOnWriteArrayList()

    /** The profile widget's urls (public_profile_url, widget_url). */
    @Volatile
    private var widget: JsonObject? = null

    /** The profile settings' entries (each an object: title, navigation_url, icon, has_indicator). */
    @Volatile
    private var settingEntries: List<JsonObject>? = null

    /** The happiness guarantee's terms: its elements (type, headline, text, items). */
    @Volatile
    private var happinessGuaranteeTerms: JsonArray? = null

    /** The identifier of each banner close sent, in order. */
    val bannerCloses: MutableList<String> = CopyOnWriteArrayList()

    /** The Prime dashboard (the dashboard endpoint's JSON). */
    @Volatile
    private var primeDashboard: JsonObject? = null

    /** The certificate [status] (the certificates endpoint's JSON: identity_infos, certificate_lists) the certificates page loads. */
    fun publishCertificates(status: String) {
        certificates = Json.parseToJsonElement(status).jsonObject
    }

    /** The certificate status held now; null while none was published. */
    fun certificates(): JsonObject? = certificates

    /** The [documents] (a JSON array of objects as the documents list answers them: id, name, mime_type, url). */
    fun publishDocuments(documents: String) {
        this.documents = Json.parseToJsonElement(documents).jsonArray.map { it.jsonObject }
    }

    /** The documents held now; null while none were published. */
    fun documents(): List<JsonObject>? = documents

    /** The review [link] the review request page loads. */
    fun publishReviewLink(link: String) {
        reviewLink = link
    }

    /** The profile widget's [publicProfileUrl] and [widgetUrl]. */
    fun publishWidget(publicProfileUrl: String, widgetUrl: String) {
        widget = JsonObject(mapOf("public_profile_url" to JsonPrimitive(publicProfileUrl), "widget_url" to JsonPrimitive(widgetUrl)))
    }

    /** The profile settings' [entries] (a JSON array of objects: title, navigation_url, icon, has_indicator). */
    fun publishSettingEntries(entries: String) {
        settingEntries = Json.parseToJsonElement(entries).jsonArray.map { it.jsonObject }
    }

    /** The happiness guarantee terms' [elements] (a JSON array of objects: type, headline, text, items). */
    fun publishHappinessGuaranteeTerms(elements: String) {
        happinessGuaranteeTerms = Json.parseToJsonElement(elements).jsonArray
    }

    /** The Prime [dashboard] (the dashboard endpoint's JSON). */
    fun publishPrimeDashboard(dashboard: String) {
        primeDashboard = Json.parseToJsonElement(dashboard).jsonObject
    }

    /** Whether the request [method] of [segments] is one of these pages'. */
    internal fun takes(method: String, segments: List<String>): Boolean {
        if (segments == listOf("craftsmen", "sp", "native", "prime", "dashboard")) return method == "GET"
        if (segments.size < 5 || segments.take(4) != PROFILE) return false
        val page = segments.drop(4)
        return when (method) {
            "GET" -> page in listOf(listOf("certificates"), listOf("documents"), listOf("request-reviews"), listOf("widget"),
                listOf("entry"), listOf("happiness-guarantee", "terms"))
            "POST" -> page.first() in listOf("certificates", "request-reviews") || page == listOf("documents", "upload") ||
                page == listOf("templates") || page == listOf("settings", "banner") ||
                (page.size == 3 && page[0] == "review" && page[2] == "create-answer")
            "PUT" -> (page.size == 2 && page[0] == "templates") || page == listOf("settings", "banner")
            "DELETE" -> page.size == 2 && page[0] == "documents"
            else -> false
        }
    }

    /** The answer to the request [method] of [segments] (one [takes]), with its [contentType] and [body]. */
    internal fun answer(method: String, segments: List<String>, contentType: String?, body: ByteArray): Pair<Int, String> {
        if (segments[3] == "prime") return primeDashboard?.let { 200 to it.toString() } ?: (404 to "no Prime dashboard published")
        val page = segments.drop(4)
        val text = body.toString(Charsets.UTF_8)
        return when {
            page == listOf("certificates") -> certificates?.let { 200 to it.toString() } ?: (404 to "no certificates published")
            page.last() == "temporary" -> uploadTemporaryFile(contentType, body)
            page == listOf("certificates", "files") -> addCertificateFiles(text)
            page == listOf("certificates", "identity-document") -> addIdentityDocument(text)
            page == listOf("documents") && method == "GET" ->
                documents?.let { 200 to JsonObject(mapOf("documents" to JsonArray(it))).toString() } ?: (404 to "no documents published")
            page == listOf("documents", "upload") -> uploadDocument(contentType, body)
            page.first() == "documents" -> deleteDocument(page[1])
            page == listOf("request-reviews") && method == "GET" ->
                reviewLink?.let { 200 to JsonObject(mapOf("review_link" to JsonPrimitive(it))).toString() } ?: (404 to "no review link published")
            page == listOf("request-reviews") -> requestReviews(text)
            page.first() == "review" -> answerReview(page[1], text)
            page == listOf("widget") -> widget?.let { 200 to it.toString() } ?: (404 to "no profile widget published")
            page == listOf("entry") ->
                settingEntries?.let { 200 to JsonObject(mapOf("entries" to JsonArray(it))).toString() } ?: (404 to "no setting entries published")
            page.first() == "happiness-guarantee" ->
                happinessGuaranteeTerms?.let { 200 to JsonObject(mapOf("elements" to it)).toString() } ?: (404 to "no terms published")
            page.first() == "templates" -> saveTemplate(page.getOrNull(1), text)
            else -> closeBanner(text)
        }
    }

    /** A certificate's page: its part "file" held under a new backbone location, answered with the file's name and the location. */
    private fun uploadTemporaryFile(contentType: String?, body: ByteArray): Pair<Int, String> {
        val (name, bytes) = formFile(contentType, body, "file") ?: return 400 to "no part \"file\" in the form"
        val location = "temporary/${UUID.randomUUID()}/$name"
        temporaryFiles[location] = name to bytes
        return 200 to JsonObject(mapOf("file_name" to JsonPrimitive(name), "backbone_location" to JsonPrimitive(location))).toString()
    }

    /** The files sent (each a backbone location held here) join the certificate of the certificateType sent, now uploaded. */
    private fun addCertificateFiles(text: String): Pair<Int, String> {
        val status = certificates ?: return 404 to "no certificates published"
        val sent = Json.parseToJsonElement(text).jsonObject
        val type = sent.string("certificateType") ?: sent.string("certificate_type") ?: return 422 to "no certificate type"
        val files = (sent["files"] as? JsonArray)?.map { it.jsonObject }.orEmpty()
        if (files.isEmpty()) return 422 to "no files"
        val added = files.map { file ->
            val location = file.string("backbone_location") ?: return 422 to "a file has no backbone location"
            val (name, _) = temporaryFiles.remove(location) ?: return 422 to "no file uploaded to $location"
            val uuid = UUID.randomUUID().toString()
            JsonObject(mapOf("backbone_uuid" to JsonPrimitive(uuid), "name" to JsonPrimitive(file.string("file_name") ?: name),
                "link" to JsonPrimitive("${backend.baseUrl}craftsmen/certificates/$uuid")))
        }
        val lists = status["certificate_lists"]?.jsonObject ?: return 404 to "no certificate lists published"
        var found = false
        val updated = lists.mapValues { (_, list) ->
            JsonArray(list.jsonArray.map { element ->
                val certificate = element.jsonObject
                if (certificate.string("type_identifier") != type) return@map certificate
                found = true
                val held = (certificate["files"] as? JsonArray).orEmpty()
                JsonObject(certificate + mapOf("files" to JsonArray(held + added), "certificate_status" to JsonPrimitive("uploaded")))
            })
        }
        if (!found) return 404 to "no certificate of type $type"
        certificates = JsonObject(status + ("certificate_lists" to JsonObject(updated)))
        return 200 to ""
    }

    /** The identity card's front (a backbone location held here) becomes the identity infos' file, not yet verified. */
    private fun addIdentityDocument(text: String): Pair<Int, String> {
        val status = certificates ?: return 404 to "no certificates published"
        val sent = Json.parseToJsonElement(text).jsonObject
        val front = sent.values.firstNotNullOfOrNull { (it as? JsonPrimitive)?.content?.takeIf { location -> temporaryFiles.containsKey(location) } }
            ?: return 422 to "no identity card page uploaded"
        val (name, _) = temporaryFiles.getValue(front)
        sent.values.forEach { (it as? JsonPrimitive)?.content?.let(temporaryFiles::remove) }
        val identity = JsonObject(mapOf("is_identity_verified" to JsonPrimitive(false),
            "is_identity_card_uploaded_via_craftsmen" to JsonPrimitive(true), "file_name" to JsonPrimitive(name)))
        certificates = JsonObject(status + ("identity_infos" to identity))
        return 200 to ""
    }

    /** A document: the form's part "file" under its part "documentName", with the next id and a url naming the file. */
    private fun uploadDocument(contentType: String?, body: ByteArray): Pair<Int, String> {
        val held = documents ?: return 404 to "no documents published"
        val (fileName, bytes) = formFile(contentType, body, "file") ?: return 400 to "no part \"file\" in the form"
        val name = formFile(contentType, body, "documentName")?.second?.toString(Charsets.UTF_8)?.takeIf { it.isNotBlank() } ?: fileName
        val id = ((held.maxOfOrNull { it.string("id")?.toIntOrNull() ?: 0 } ?: 0) + 1).toString()
        uploadedDocuments[id] = fileName to bytes
        val mimeType = if (fileName.endsWith(".pdf", ignoreCase = true)) "application/pdf" else "image/jpeg"
        documents = held + JsonObject(mapOf("id" to JsonPrimitive(id), "name" to JsonPrimitive(name), "mime_type" to JsonPrimitive(mimeType),
            "url" to JsonPrimitive("${backend.baseUrl}craftsmen/documents/$id/$fileName")))
        return 200 to ""
    }

    /** The document of [id] leaves the documents held. */
    private fun deleteDocument(id: String): Pair<Int, String> {
        val held = documents ?: return 404 to "no documents published"
        val left = held.filter { it.string("id") != id }
        if (left.size == held.size) return 404 to "no document $id"
        documents = left
        return 200 to ""
    }

    /** The review request sent (email_addresses, websites), held; at least one address or website is needed. */
    private fun requestReviews(text: String): Pair<Int, String> {
        val sent = Json.parseToJsonElement(text).jsonObject
        val count = listOf("email_addresses", "websites").sumOf { (sent[it] as? JsonArray)?.size ?: 0 }
        if (count == 0) return 422 to "no email address or website"
        reviewRequests += sent
        return 200 to ""
    }

    /** The answer (message) to the review [id], held; the rating whose answer link ends in [id] shows it as its answer. */
    private fun answerReview(id: String, text: String): Pair<Int, String> {
        val message = Json.parseToJsonElement(text).jsonObject.string("message")?.takeIf { it.isNotBlank() } ?: return 422 to "no message"
        reviewAnswers += id to message
        backend.craftsmenRatings?.let { (ratings, unverified) ->
            backend.craftsmenRatings = ratings.map { rating ->
                if (rating.string("answer_review_url")?.trimEnd('/')?.substringAfterLast('/') != id) rating
                else JsonObject(rating - "answer_review_url" + ("review_answer" to JsonObject(mapOf(
                    "text" to JsonPrimitive(message), "created_at" to JsonPrimitive(Instant.now().toString())))))
            } to unverified
        }
        return 200 to ""
    }

    /** A new quote template ([id] null: the next id, its edit page's url) or the template [id], with the title and message sent. */
    private fun saveTemplate(id: String?, text: String): Pair<Int, String> {
        val (templates, addUrl, navigationUrl) = backend.craftsmenQuoteTemplates ?: return 404 to "no quote templates published"
        val sent = Json.parseToJsonElement(text).jsonObject
        val title = sent.string("title")?.takeIf { it.isNotBlank() } ?: return 422 to "no title"
        val message = sent.string("message")?.takeIf { it.isNotBlank() } ?: return 422 to "no message"
        val saved = if (id == null) {
            val next = (templates.maxOfOrNull { it.string("id")?.substringAfterLast('-')?.toIntOrNull() ?: 0 } ?: 0) + 1
            templates + JsonObject(mapOf("id" to JsonPrimitive("template-$next"), "title" to JsonPrimitive(title),
                "url" to JsonPrimitive("${navigationUrl.substringBeforeLast('/')}/template-$next/edit"), "message" to JsonPrimitive(message)))
        } else {
            if (templates.none { it.string("id") == id }) return 404 to "no quote template $id"
            templates.map { if (it.string("id") == id) JsonObject(it + mapOf("title" to JsonPrimitive(title), "message" to JsonPrimitive(message))) else it }
        }
        backend.craftsmenQuoteTemplates = Triple(saved, addUrl, navigationUrl)
        return 200 to ""
    }

    /** A banner's close: its identifier held; unless hide_banner is false (left out, true) the overview's banner of that identifier leaves the overview. */
    private fun closeBanner(text: String): Pair<Int, String> {
        val sent = Json.parseToJsonElement(text).jsonObject
        val identifier = sent.string("identifier") ?: return 422 to "no identifier"
        val overview = backend.craftsmenProfileOverview
        if (sent.string("hide_banner") != "false" && overview?.get("banner")?.string("identifier") == identifier) {
            backend.craftsmenProfileOverview = overview - "banner"
        }
        bannerCloses += identifier
        return 200 to ""
    }

    private fun JsonObject.string(name: String): String? = (this[name] as? JsonPrimitive)?.content

    private companion object {
        /** The path segments before a craftsmen profile page's own. */
        val PROFILE = listOf("craftsmen", "sp", "native", "profile")

        /** The part [name] of the multipart form [body]: its file name (or "") and its bytes; null when the form has none. */
        fun formFile(contentType: String?, body: ByteArray, name: String): Pair<String, ByteArray>? {
            val boundary = contentType?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: return null
            // ISO-8859-1 keeps each byte as one character, so the file's bytes come back unchanged.
            val part = body.toString(Charsets.ISO_8859_1).split("--$boundary").firstOrNull { it.contains("name=\"$name\"") } ?: return null
            val fileName = Regex("filename=\"([^\"]*)\"").find(part)?.groupValues?.get(1).orEmpty()
            return fileName to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
    }
}
