/*
 * A stand-in of the app's backend, which is not here: a small HTTP server on this machine that
 * serves what the app's start asks for, the plugins' remote configuration files
 * (/sp/plugin-configuration/{plugin}/android/{version}/{file}) and the app data
 * (api/app-settings), and, each for the bearer of a token it issued, what the jobs ask for:
 * - the unified login: the token endpoint (POST portal/psp/oauth/token, a plain stand-in of the
 *   sign-in service that checks no code: any authorization code sent with a code verifier gets a new
 *   token pair, and a refresh (grant_type refresh_token, the app's refresh token in code) of a token issued here too) and
 *   the account (portal/psp/account/native/account, the account published here);
 * - the account's profiles and settings (GET portal/psp/native/account-profiles: the account profiles published here
 *   for the productCode asked for, or without one those published for the account as a whole);
 * - the account activation (POST portal/psp/unified/native/activate: the activation_token and mail sent; a token
 *   published here for that mail is used up and answers activation_result success with the onboarding url published
 *   with it and the published account's id, a used one token_already_used, any other token_invalid) and the activation
 *   mail's resend (POST portal/psp/unified/native/activation/resend, for the bearer of a token issued here: the mail is
 *   sent again to the published account's email, held in [resentActivationMails]; no body);
 * - the portal's jobs screen: the jobs list (portal/psp/inbox/native/jobs: the jobs published for
 *   the requested status whose product_code is the requested name, at most entry_index of them);
 * - the mover inbox (GET mover/sp/native/inbox: the inbox tiles published here, newest message
 *   first, those whose last_message_at lies before updated_before and whose last change (the last message or an
 *   archiving) after updated_after, at most
 *   page_size of them, archived tiles left out but in a sync since a time (updated_after), filtered as the inbox's
 *   filters ask: unreadFilter (unread_messages), markedFilter (is_favored), archivedFilter (archived ones alone),
 *   searchText (in customer_name)), its banners (GET mover/sp/native/inbox/banner: those published here) and the
 *   statistics (GET mover/sp/native/statistics: those published here) and a tile's archiving (POST
 *   mover/sp/native/inbox/{pair_uuid}/archive, the post url a tile's swipe action names: the published tile of
 *   that pair becomes archived) and a pair's insights (GET mover/sp/native/pairs/{pair_uuid}/insights: the
 *   insights screen published for that pair, as the answer's data) and its enquiry details (GET
 *   mover/sp/native/pairs/{pair_uuid}/details: the details screen published for that pair, as the answer's data) and a pair's viewing appointment proposals (POST
 *   mover/sp/native/viewing-appointments/{pair_uuid}/create: date_proposals, each a start_time before its end_time
 *   (ISO-8601), for a pair among the published tiles, held with the pair and the selected_viewing_choice sent; no body)
 *   and a viewing appointment's cancellation (POST mover/sp/native/viewing-appointments/{id}/cancel, as the craftsmen one's);
 * - the lessons plugin's profile screen: the profile overview (lessons/sp/native/v2/profile/overview:
 *   the overview published here whose current_profile_id is the profileType asked for, or without one
 *   the overview published first) and a profile's new name (POST lessons/sp/native/v2/profile/name/edit: the
 *   profile_name sent becomes the header's title and its edit-name sheet's profile_name in the overview published for
 *   the profileType asked for) and its new availabilities (POST lessons/sp/native/v2/profile/availabilities/edit: the
 *   availability sent becomes the service_availability section's availability in the overview published for the
 *   profileType asked for) and its new "about me" text (POST lessons/sp/native/v2/profile/description/edit: the
 *   description sent becomes the about_me section's description in the overview published for the profileType asked for)
 *   and its reviews' read mark (POST lessons/sp/native/v2/profile/reviews/mark-as-read: the header's rating in the overview
 *   published for the profileType asked for loses its unseen reviews' hint; no body)
 *   and its subjects banner's hiding (POST lessons/sp/native/v2/profile/overview/service-tags-banner/hide: the service_tags
 *   section of the overview published for the profileType asked for loses its info_banner; no body);
 * - the mover messenger: the craftsmen messenger's conversation endpoints (messages, a new message, the read mark) under
 *   mover/native/messenger/conversations/{id}/, a conversation's information (consumer_name, menu_items, tabs) and a new
 *   message (the notification's reply) under mover/native/sp/messenger/conversations/{id}/ and its hired mark (no body),
 *   answered from the same published conversations; the message templates (GET mover/sp/native/message_templates: those
 *   published here); a viewing appointment's date proposals (POST mover/sp/native/viewing-appointments/{id}/accept: those
 *   published for it) and the one accepted (PUT to the same path: date_proposal_id, one of them, held with the
 *   appointment); a server-driven screen published at a path (GET: the screen as the answer's data);
 * - the lessons messenger: the craftsmen messenger's conversation endpoints (information, its menu under "menu" as the
 *   events one's, messages, a new message, the read mark, the hired mark: PATCH .../{id}/mark-hired) under
 *   lessons/sp/native/v2/messenger/conversations/{id}/, answered from the same published conversations;
 * - the lessons customer overview: a customer's information (GET
 *   lessons/sp/native/v2/customer-overview/{engagementPublicId}/customer-information: the customer published here
 *   for that engagement, its id, name and profile image url);
 * - the events quote screen: a pair's quote (GET events/sp/native/v1/quote/{pairPublicId}: the quote published
 *   for that pair), its quote draft (events/sp/native/v1/quote/{pairPublicId}/draft: the draft published for
 *   that pair) and a sent quote (POST events/sp/native/v1/quote/{pairPublicId}: a price and a price_type among the
 *   published quote's quote_types, held with the pair's id; the quote, now counting it in submitted_quotes, answered),
 *   its reservation's extension (PATCH events/sp/native/v1/quote/{pairPublicId}/reservation: the quote's reservation
 *   expires 15 minutes later, its new expiration answered) and an attachment's pre-signed upload (GET
 *   events/sp/native/v1/presign: as the craftsmen messenger's presign_url);
 * - the events profile screen: the events bottom bar's notification status (GET events/sp/native/v1/notification-status:
 *   the badge of each stack published here, its count and display_as, under notifications);
 * - the craftsmen messenger: a conversation's information (GET
 *   craftsmen/native/sp/messenger/conversations/{id}/information, the consumer's name of the
 *   conversation published here and the menu published for it), its messages (GET
 *   craftsmen/native/messenger/conversations/{id}/messages,
 *   the newest page_size or last ones held, or those after / before a cursor, with the conversation's
 *   input configuration and the plus menu's actions and the quick actions (and their headline) published for it), an attachment's pre-signed upload (GET
 *   craftsmen/native/messenger/attachments/presign_url: for the filename asked for, an upload url of this server and the
 *   x-upload-token header its upload must send) and the upload itself (PUT to that url with that header: the bytes held
 *   for the url), a file's download (GET of such a url, or of the url of a document published here with a consumer's
 *   message: the bytes held for it, under its file name), a new message (POST to the messages path: held as the partner's own message, its
 *   id answered; each of its attachment_urls an upload url whose file was uploaded here, which the message then lists as
 *   its attachment: the file's name, size and mime type (by its extension) and the url to download it) and the read mark (POST .../{id}/mark_read, the count of the other side's messages
 *   created before the cutoff), a notification's reply (POST craftsmen/native/sp/messenger/conversations/{id}/messages: as a
 *   new message), and the hired mark (POST
 *   craftsmen/native/sp/messenger/conversations/{id}/mark-hired: the conversation held as marked
 *   hired; no body), its archiving (POST .../{id}/archive or .../{id}/unarchive: the published chats whose
 *   messenger url names the conversation become archived or not archived; no body), a review request's info (GET craftsmen/native/sp/messenger/conversations/{id}/review-requests-info:
 *   the info published for that conversation, no further request possible once one was sent) and the review request
 *   (POST .../{id}/review-requests: the request_review_message sent, held with the conversation's id while its info
 *   makes a request possible; no body), a viewing appointment's proposals to accept (GET
 *   craftsmen/sp/native/viewing-appointments/{id}/accept: as the mover's), and a viewing appointment's date proposals (POST
 *   craftsmen/sp/native/messenger/conversations/{id}/viewing-appointments: date_proposals, each a start_time
 *   before its end_time (ISO-8601), held with the conversation's id; no body) and a viewing appointment's
 *   cancellation (POST craftsmen/sp/native/viewing-appointments/{id}/cancel: a viewing appointment published
 *   here and not yet cancelled becomes cancelled, held with the text sent; no body) and its rejection (POST
 *   .../{id}/reject: the new date_proposals, checked and held as a conversation's, with the appointment's id; no body),
 *   and a conversation's viewing
 *   appointment details (GET craftsmen/sp/native/messenger/conversations/{id}/viewing-appointment-details: those published);
 * - the events messenger: a conversation's information (GET
 *   events/sp/native/v1/messenger/conversations/{id}/information, as the craftsmen one's, its menu under "menu", each
 *   item numbered by its place as its id), its messages (GET and POST
 *   events/sp/native/v1/messenger/conversations/{id}/messages), the read mark (POST .../{id}/mark_read) and the hired
 *   mark (POST .../{id}/mark-hired), each answered as the craftsmen messenger's of the conversation published here;
 * - the craftsmen enquiry details of a conversation (GET
 *   craftsmen/sp/native/inbox/conversation/{id}/details: the details published for that conversation) and its
 *   insights (GET craftsmen/sp/native/inbox/conversation/{id}/insights: the own profile and the competitors
 *   published for that conversation) and its active quote (GET craftsmen/sp/native/inbox/conversation/{id}/active-quote:
 *   the quote published for that conversation; POST to the same path: the edited quote sent, held with the
 *   conversation's id, its amount_in_cents, is_netto and quote_type becoming the published quote's price, isNetPrice and
 *   quoteType; no redirect);
 * - the craftsmen request's quote to itemize (GET craftsmen/sp/native/quotes/{pairPublicId}: the quote published for that
 *   pair; POST to the same path: the itemized quote sent, held with the pair's id when it prices its item groups and
 *   its down payment and its files were uploaded for the pair; no redirect; POST .../{pairPublicId}/attachments, a
 *   multipart form: its part "file" is held as the pair's attachment, a new id answered as its backbone_location);
 * - the craftsmen quote's base fee details of a request (GET craftsmen/sp/native/quotes/{pairPublicId}/base-fee-details:
 *   the details published for that pair);
 * - the craftsmen quote details of a conversation's quote (GET craftsmen/sp/native/quotes/{quotePublicId}/details: the
 *   details published for that quote) and the review of a conversation's job (GET
 *   craftsmen/sp/native/profile/review/{id}: the review and its answer published for that id, the conversation's);
 * - the craftsmen quoting's certificates of a pair (GET craftsmen/sp/native/qbl/{pairPublicId}/certificates/status: the
 *   certificate status (identity infos, mandatory and optional certificates) published for that pair);
 * - the craftsmen customer inbox: its quoted pairs (GET craftsmen/sp/native/inbox/pairs/quoted: the
 *   pairs published here and not archived, newest update first, those after the cursor after (or before the cursor
 *   before) in that order, at most page_size of them, with the link to the archived quotes published with them and the
 *   count of the archived pairs unread) and its archived quotes (GET craftsmen/sp/native/inbox/pairs/quoted/archived:
 *   the pairs published here as archived, paged alike) and the quoted pairs without interaction (GET
 *   craftsmen/sp/native/inbox/pairs/quoted/without-interaction: those not archived published with without_interaction,
 *   paged alike; its banner (.../banner): none, an empty one); a conversation's read mark (GET
 *   craftsmen/sp/native/inbox/conversations/{id}/mark-read or mark-unread: the quoted pairs whose messenger url names
 *   the conversation become read or unread) and a quoted pair's archiving (PATCH
 *   craftsmen/sp/native/inbox/pairs/quoted/{pairId}/archive or unarchive: the pair becomes archived or not);
 * - the craftsmen requests inbox: its quotable pairs (GET craftsmen/sp/native/inbox/pairs/quotable: the requests
 *   published here, newest first (created_at), those after the cursor after (or before the cursor before) in that
 *   order, at most page_size of them);
 * - the craftsmen quoting's pair rejection (POST craftsmen/sp/native/inbox/pairs/{pairPublicId}/reject: a reason
 *   among fully_booked, too_far_away, inaccurate_information and other (this one with its text) for a pair among the
 *   requests published here; the request is held as rejected and leaves the requests, and the answer's redirect_url
 *   is the request's url, its page);
 * - the craftsmen profile's services overview (GET craftsmen/sp/native/services/overview: the
 *   services published here as the services section, with the section's navigation url, its open
 *   tasks when it has no service, and the quote templates section with the titles of the templates published here) and
 *   its quote templates (GET craftsmen/sp/native/profile/templates: the templates published here, in their order, with the
 *   add page's url published with them; DELETE craftsmen/sp/native/profile/templates/{id}: that template leaves them; no
 *   body) and its gallery (GET craftsmen/sp/native/profile/gallery: the images published here, in their order; POST
 *   craftsmen/sp/native/profile/gallery/upload, a multipart form: its part "file" joins them as a new image, with the next
 *   id and urls naming the file; no body) and its reviews overview (GET
 *   craftsmen/sp/native/profile/reviews-overview: the ratings published here, in their order, their
 *   summary counted from their stars, and the unverified reviews' count published with them) and its profile overview
 *   (GET craftsmen/sp/native/profile/overview: the overview's sections published here, each under its name) and its
 *   FAQ answers (GET craftsmen/sp/native/profile/faq: the answers published here, each under its question's name; POST to
 *   the same path: the seven answers sent replace them, and the overview's faq_info counts the non-empty ones as answered;
 *   no body) and its
 *   social media links (GET craftsmen/sp/native/profile/social-media: the links published here, each under its network's
 *   name; POST to the same path: the six links sent, website, xing, linkedin, facebook, instagram and pinterest, replace
 *   them; no body; a link neither empty nor an http(s) address is refused, 422 with an error whose source is its network) and its main info (GET craftsmen/sp/native/profile/main-info: the main info published here; POST to the
 *   same path: the name, description, number_of_employees, years_of_experience and is_small_business sent replace those
 *   held, and the overview's profile_info takes the name, description and counts sent; no body) and its videos (GET
 *   craftsmen/sp/native/profile/videos: the videos published here, in their order, with the add page's url published
 *   with them; POST craftsmen/sp/native/profile/videos/add: the link sent joins them as a new video, with the next id
 *   and the thumbnail published for that link; no body) and its happiness guarantee (POST
 *   craftsmen/sp/native/profile/happiness-guarantee/apply: the overview's happiness_guarantee, when eligible, is held as
 *   applied for; no body); its other pages (certificates, documents, review requests and answers, widget, settings'
 *   entries, happiness guarantee terms, new and edited quote templates, the banner's close) and the Prime dashboard:
 *   CraftsmenProfilePages.kt;
 * - the portal's chats: a product's chats (GET portal/psp/inbox/native/chats/by-product/{productCode}: the chats
 *   published here whose product_code is that product, those whose customer's first or last name holds consumer_name
 *   (ignoring case) and whose chat_status is status, updated (precise_updated_at) before updated_before and after
 *   updated_after, newest first, at most page_size of them) and a chat's marks (POST
 *   portal/psp/inbox/native/jobs/{favor|unfavor|archive|unarchive}: the published chat (and job) of the enquiry_id and
 *   product_code sent becomes favored, not favored, archived or not archived; no body).
 * Every answer is computed from the request and the files and data this server holds.
 */
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

class BackendStandIn(val port: Int = DEFAULT_PORT) {

    /** plugin -> first app version a configuration is for -> file name -> content. */
    private val configurations = ConcurrentHashMap<String, ConcurrentSkipListMap<Int, Map<String, String>>>()

    @Volatile
    private var appData: JsonObject? = null

    @Volatile
    private var account: JsonObject? = null

    /** job status (as the jobs list request names it) -> the jobs (JSON objects) of that status. */
    private val jobs = ConcurrentHashMap<String, List<JsonObject>>()

    /** The mover inbox's tiles (each an object as the inbox endpoint answers it). */
    @Volatile
    private var moverInboxTiles: List<JsonObject> = emptyList()

    /** The mover inbox's banners (each an object as the banner endpoint answers it). */
    @Volatile
    private var moverBanners: List<JsonObject> = emptyList()

    /** The mover message templates (each an object as the templates endpoint answers it). */
    @Volatile
    private var moverMessageTemplates: List<JsonObject> = emptyList()

    /** viewing appointment id -> its date proposals (each an object as the accept endpoint answers it), of a mover pair. */
    private val moverViewingProposals = ConcurrentHashMap<String, List<JsonObject>>()

    /** path (without its leading slash) -> the server-driven screen (its JSON) published there. */
    private val sduiScreens = ConcurrentHashMap<String, JsonObject>()

    /** The mover statistics (the statistics endpoint's answer: unread_count and account). */
    @Volatile
    private var moverStatistics: JsonObject = JsonObject(emptyMap())

    /** pair uuid -> the mover insights screen (the server-driven screen's JSON) published for it. */
    private val pairInsights = ConcurrentHashMap<String, JsonObject>()

    /** pair uuid -> the mover enquiry details screen (the server-driven screen's JSON) published for it. */
    private val pairDetails = ConcurrentHashMap<String, JsonObject>()

    /** The account profiles answers published, by the product code they answer ("" for the account as a whole). */
    private val accountProfiles = ConcurrentHashMap<String, JsonObject>()

    /** The lessons profile overviews published, by their current_profile_id, in publishing order. */
    private val lessonsProfileOverviews: MutableMap<String, JsonObject> = java.util.Collections.synchronizedMap(LinkedHashMap())

    /** pair public id -> the events quote (the quote endpoint's JSON) published for it. */
    private val quotes = ConcurrentHashMap<String, JsonObject>()

    /** The body of each lessons profile name edit, in order, with the profileType it was sent for. */
    val lessonsProfileNameEdits: MutableList<Pair<String, JsonObject>> = CopyOnWriteArrayList()

    /** The body of each lessons profile availabilities edit, in order, with the profileType it was sent for. */
    val lessonsAvailabilitiesEdits: MutableList<Pair<String, JsonObject>> = CopyOnWriteArrayList()

    /** The body of each lessons profile description ("about me") edit, in order, with the profileType it was sent for. */
    val lessonsDescriptionEdits: MutableList<Pair<String, JsonObject>> = CopyOnWriteArrayList()

    /** The profileType of each lessons service tags banner hiding, in order. */
    val lessonsServiceTagsBannerHides: MutableList<String> = CopyOnWriteArrayList()

    /** The profileType of each lessons reviews read mark, in order. */
    val lessonsReviewsReadMarks: MutableList<String> = CopyOnWriteArrayList()

    /** engagement public id -> the lessons customer (name, profile image url) published for it. */
    private val lessonsCustomers: MutableMap<String, Pair<String, String?>> = ConcurrentHashMap()

    /** pair public id -> the events quote draft (the draft endpoint's JSON) published for it. */
    private val quoteDrafts = ConcurrentHashMap<String, JsonObject>()

    /** stack (as the notification status names it) -> the events badge (count and display_as) published for it. */
    private val eventsBadges: MutableMap<String, JsonObject> = java.util.Collections.synchronizedMap(LinkedHashMap())

    /** The body of each events quote sent, in order, with the pair's public id. */
    val sentQuotes: MutableList<Pair<String, JsonObject>> = CopyOnWriteArrayList()

    /** The pair public id of each events quote reservation extended, in order. */
    val extendedReservations: MutableList<String> = CopyOnWriteArrayList()

    /** activation token -> the mail it activates and the onboarding url published with it. */
    private val activations = ConcurrentHashMap<String, Pair<String, String>>()

    /** The mails the activation mail was sent again to, in order. */
    val resentActivationMails: MutableList<String> = CopyOnWriteArrayList()

    /** The activation tokens used up, each by the activation it answered. */
    private val usedActivationTokens: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The access tokens issued, each the token endpoint's answer to one authorization code. */
    private val accessTokens: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The refresh tokens issued with them, which a refresh must send. */
    private val refreshTokens: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** conversation id -> the consumer's name and the conversation's messages (the messages endpoint's JSON), oldest first. */
    private val conversations = ConcurrentHashMap<String, Pair<String, MutableList<JsonObject>>>()

    /** The craftsmen customer inbox's quoted pairs (each an object as the quoted inbox answers it; is_archived true: archived). */
    @Volatile
    private var quotedPairs: List<JsonObject> = emptyList()

    /** The link to the archived quotes that the quoted inbox names with its pairs (none: it names none). */
    @Volatile
    private var archivedQuotesUrl: String? = null

    /** The craftsmen profile's services (their names) and the services section's navigation url. */
    @Volatile
    private var craftsmenServices: Pair<List<String>, String>? = null

    /** The craftsmen profile's ratings (each an object as the reviews overview lists it) and how many reviews are unverified. */
    @Volatile
    internal var craftsmenRatings: Pair<List<JsonObject>, Int>? = null

    /** The craftsmen profile overview's sections (section name -> the section's object, as the overview answers it). */
    @Volatile
    internal var craftsmenProfileOverview: Map<String, JsonObject>? = null

    /** The craftsmen profile's FAQ answers (question name, as price_answer, -> the answer). */
    @Volatile
    private var craftsmenFaq: Map<String, String>? = null

    /** The craftsmen profile's main info (an object as the main info page loads it: name, description, ...). */
    @Volatile
    private var craftsmenMainInfo: JsonObject? = null

    /** The craftsmen profile's videos (each an object as the videos list answers it: id, thumbnail_url, video_url) and the add page's url. */
    @Volatile
    private var craftsmenVideos: Pair<List<JsonObject>, String>? = null

    /** The craftsmen profile's quote templates (each an object as the templates list answers it: id, title, url, message), the add page's url and the services overview's templates section's navigation url. */
    @Volatile
    internal var craftsmenQuoteTemplates: Triple<List<JsonObject>, String, String>? = null

    /** The craftsmen profile's gallery images (each an object as the gallery answers it: id, image_url, thumbnail_url). */
    @Volatile
    private var craftsmenGallery: List<JsonObject>? = null

    /** The files uploaded to the craftsmen profile's gallery (the new image's id -> the file's name and bytes). */
    val uploadedGalleryImages = ConcurrentHashMap<String, Pair<String, ByteArray>>()

    /** The thumbnails of the videos the partner may add (video link -> the thumbnail's url). */
    @Volatile
    private var craftsmenVideoThumbnails: Map<String, String> = emptyMap()

    /** The craftsmen profile's social media links (network, as website or xing, -> the link). */
    @Volatile
    private var craftsmenSocialMedia: Map<String, String>? = null

    /** The craftsmen requests (pairs the partner may quote or reject; each an object as the quotable inbox answers it, with its page's url). */
    @Volatile
    private var pairRequests: List<JsonObject> = emptyList()

    /** The body of each pair rejection, in order, with the pair's public id. */
    val rejectedPairs: MutableList<Pair<String, JsonObject>> = CopyOnWriteArrayList()

    /** The body of each message posted to a conversation, in order, with the conversation's id. */
    val postedMessages: MutableList<Pair<String, JsonObject>> = CopyOnWriteArrayList()

    /** conversation id -> its menu (the information's menu_v2 items: title and url). */
    private val conversationMenus = ConcurrentHashMap<String, List<JsonObject>>()
    private val conversationTabs = ConcurrentHashMap<String, List<JsonObject>>()
    private val conversationPlusActions = ConcurrentHashMap<String, List<JsonObject>>()
    /** conversation id -> the quick actions' headline (its configuration's compose_area_headline) and the quick actions. */
    private val conversationQuickActions = ConcurrentHashMap<String, Pair<String, List<JsonObject>>>()
    /** The pre-signed uploads handed out: each upload url with its file's name and the token its upload must send. */
    private val presignedUploads = ConcurrentHashMap<String, Pair<String, String>>()
    /** The files uploaded to a pre-signed url (or published with a consumer's message): each url with its bytes. */
    val uploadedAttachments: MutableMap<String, ByteArray> = ConcurrentHashMap()
    /** The url of each file downloaded from this server, in order. */
    val downloads: MutableList<String> = CopyOnWriteArrayList()

    /** conversation id -> the enquiry details (the details endpoint's JSON) published for it. */
    private val enquiryDetails = ConcurrentHashMap<String, JsonObject>()

    /** conversation id -> the insights (the insights endpoint's JSON) published for it. */
    private val insights = ConcurrentHashMap<String, JsonObject>()

    /** conversation id -> its active quote (the active-quote endpoint's JSON) published for it. */
    private val activeQuotes = ConcurrentHashMap<String, JsonObject>()

    /** The body of each active quote sent (the edited quote), in order, with the conversation's id. */
    val sentActiveQuotes: MutableList<Pair<String, JsonObject>> = CopyOnWriteArrayList()

    /** pair public id -> the request's quote to itemize (the quote endpoint's JSON) published for it. */
    private val itemizationQuotes = ConcurrentHashMap<String, JsonObject>()

    /** The itemized quotes' uploaded attachments: each id (its backbone location) with the pair, the file's name and bytes. */
    val quoteAttachments = ConcurrentHashMap<String, Triple<String, String, ByteArray>>()

    /** The body of each itemized quote sent, in order, with the pair's public id. */
    val sentItemizedQuotes: MutableList<Pair<String, JsonObject>> = CopyOnWriteArrayList()

    /** quote public id -> the quote details (the quote details endpoint's JSON) published for it. */
    private val quoteDetails = ConcurrentHashMap<String, JsonObject>()
    private val baseFeeDetails = ConcurrentHashMap<String, JsonObject>()

    /** pair public id -> the certificate status (the QBL certificates status endpoint's JSON) published for it. */
    private val certificateStatuses = ConcurrentHashMap<String, JsonObject>()

    /** review id (the conversation's id the review details link names) -> the review (the review endpoint's JSON) published for it. */
    private val reviews = ConcurrentHashMap<String, JsonObject>()

    /** conversation id -> the review request info (the review-requests-info endpoint's JSON) published for it. */
    private val reviewRequestInfos = ConcurrentHashMap<String, JsonObject>()

    /** The viewing appointment details (title, description, date_proposal_subtitle, date_proposal_content) of each conversation. */
    private val viewingAppointmentDetails = ConcurrentHashMap<String, JsonObject>()

    /** Each review request sent, in order: the conversation's id and the request_review_message sent. */
    val reviewRequests: MutableList<Pair<String, String>> = CopyOnWriteArrayList()

    /** The id of each conversation marked hired, in order. */
    val hiredConversations: MutableList<String> = CopyOnWriteArrayList()

    /** The portal's chats (each an object as the chats endpoint answers it). */
    @Volatile
    private var chats: List<JsonObject> = emptyList()

    /** The date proposals (start and end instants) of each viewing appointment proposed, in order, with the conversation's id. */
    val viewingAppointmentProposals: MutableList<Pair<String, List<Pair<Instant, Instant>>>> = CopyOnWriteArrayList()

    /** The mover's accepted viewing appointment proposals, in order: the viewing appointment and the date proposal chosen. */
    val acceptedMoverViewingProposals: MutableList<Pair<String, String>> = CopyOnWriteArrayList()

    /** The mover's viewing appointment proposals, in order: the pair, the date proposals (start and end) and the viewing choice sent. */
    val moverViewingAppointmentProposals: MutableList<Triple<String, List<Pair<Instant, Instant>>, String?>> = CopyOnWriteArrayList()

    /** The ids of the viewing appointments published here (each of a craftsmen conversation or a mover pair). */
    private val viewingAppointments: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Each viewing appointment cancelled, in order: its id and the text sent with the cancellation (null: none). */
    val cancelledViewingAppointments: MutableList<Pair<String, String?>> = CopyOnWriteArrayList()

    private var server: HttpServer? = null

    /** The craftsmen profile's pages beyond the overview's sections, and the Prime dashboard (CraftsmenProfilePages.kt). */
    val craftsmenProfilePages = CraftsmenProfilePages(this)

    /** The method and path of each request served, in order. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    val baseUrl: String get() = "http://localhost:$port/"

    /** Holds [files] as the configuration of [plugin] for app versions from [version] on. */
    fun publishConfiguration(plugin: String, version: Int, files: Map<String, String>) {
        configurations.getOrPut(plugin) { ConcurrentSkipListMap() }[version] = files.toMap()
    }

    /** Each folder of [assets] holding an env.production.json is a plugin's configuration. */
    fun publishConfigurations(assets: File, version: Int = 1) {
        assets.listFiles { dir -> File(dir, ENV_PRODUCTION).isFile }?.forEach { dir ->
            val files = dir.listFiles { file -> file.isFile && file.name.endsWith(".json") }.orEmpty()
            publishConfiguration(dir.name, version, files.associate { it.name to it.readText() })
        }
    }

    fun publishAppData(text: String) {
        appData = Json.parseToJsonElement(text).jsonObject
    }

    /** The account (the account endpoint's JSON) that a login with any code signs in to. */
    fun publishAccount(text: String) {
        account = Json.parseToJsonElement(text).jsonObject
    }

    /** The account profiles (the endpoint's JSON: profiles, settings, profile image) answered for [productCode] (null: the account as a whole). */
    fun publishAccountProfiles(productCode: String?, text: String) {
        accountProfiles[productCode.orEmpty()] = Json.parseToJsonElement(text).jsonObject
    }

    /** An activation link's [token] for the account of [mail]; its activation leads on to [onboardingUrl]. */
    fun publishActivation(token: String, mail: String, onboardingUrl: String) {
        activations[token] = mail to onboardingUrl
    }

    /** The jobs (a JSON array of the jobs list's job objects) that the jobs list answers for [status]. */
    fun publishJobs(status: String, text: String) {
        jobs[status] = Json.parseToJsonElement(text).jsonArray.map { it.jsonObject }
    }

    /** The tiles (a JSON array of the inbox endpoint's tile objects) that the mover inbox holds. */
    fun publishMoverInbox(tiles: String) {
        moverInboxTiles = Json.parseToJsonElement(tiles).jsonArray.map { it.jsonObject }
    }

    /** The banners (a JSON array of the banner endpoint's banner objects) over the mover inbox. */
    fun publishMoverBanners(banners: String) {
        moverBanners = Json.parseToJsonElement(banners).jsonArray.map { it.jsonObject }
    }

    /** The mover message templates (a JSON array of the templates endpoint's template objects: id, title, text, service_keys). */
    fun publishMoverMessageTemplates(templates: String) {
        moverMessageTemplates = Json.parseToJsonElement(templates).jsonArray.map { it.jsonObject }
    }

    /** The date proposals (id to displayed time) of the mover or craftsmen viewing appointment [viewingAppointmentId], which the partner can accept one of. */
    fun publishMoverViewingProposals(viewingAppointmentId: String, vararg proposals: Pair<String, String>) {
        moverViewingProposals[viewingAppointmentId] = proposals.map { (id, time) ->
            JsonObject(mapOf("viewing_appointment_proposal_id" to JsonPrimitive(id), "displayed_proposal_time" to JsonPrimitive(time)))
        }
    }

    /** The server-driven screen (a JSON object) answered at [path] on this server, as the answer's data. */
    fun publishSduiScreen(path: String, screen: String) {
        sduiScreens[path.trim('/')] = Json.parseToJsonElement(screen).jsonObject
    }

    /** The mover statistics (a JSON object as the statistics endpoint answers it: unread_count per tab, account). */
    fun publishMoverStatistics(statistics: String) {
        moverStatistics = Json.parseToJsonElement(statistics).jsonObject
    }

    /** The insights screen (a server-driven screen's JSON object) that the mover pair [pairUuid]'s insights answer. */
    fun publishPairInsights(pairUuid: String, screen: String) {
        pairInsights[pairUuid] = Json.parseToJsonElement(screen).jsonObject
    }

    /** The enquiry details screen (a server-driven screen's JSON object) that the mover pair [pairUuid]'s details answer. */
    fun publishPairDetails(pairUuid: String, screen: String) {
        pairDetails[pairUuid] = Json.parseToJsonElement(screen).jsonObject
    }

    /** A lessons profile overview (the profile overview endpoint's JSON), served for its current_profile_id. */
    fun publishLessonsProfileOverview(text: String) {
        val overview = Json.parseToJsonElement(text).jsonObject
        val id = requireNotNull((overview["current_profile_id"] as? JsonPrimitive)?.content) { "current_profile_id is missing" }
        lessonsProfileOverviews[id] = overview
    }

    /** The lessons customer [customerName] (with [profileImageUrl]) of the engagement [engagementPublicId]. */
    fun publishLessonsCustomer(engagementPublicId: String, customerName: String, profileImageUrl: String? = null) {
        lessonsCustomers[engagementPublicId] = customerName to profileImageUrl
    }

    /** A craftsmen conversation with [consumerName] whose messages are [texts], each one the consumer wrote. */
    fun publishConversation(conversationId: String, consumerName: String, vararg texts: String) {
        val messages: MutableList<JsonObject> = CopyOnWriteArrayList()
        texts.forEach { messages += message(messages.size, it, senderIsSelf = false) }
        conversations[conversationId] = consumerName to messages
    }

    /**
     * A message of the consumer in the craftsmen conversation [conversationId] (published before) with [text] and the
     * document [fileName] attached: its [bytes] are held for a file url of this server, which the attachment names.
     */
    fun publishConversationDocument(conversationId: String, text: String, fileName: String, bytes: ByteArray) {
        val (_, held) = conversations.getValue(conversationId)
        val uuid = UUID.randomUUID().toString()
        val url = "${baseUrl}uploads/$uuid/${java.net.URLEncoder.encode(fileName, "UTF-8")}"
        uploadedAttachments[url] = bytes
        val attachment = JsonObject(
            mapOf(
                "uuid" to JsonPrimitive(uuid), "file_name" to JsonPrimitive(fileName), "size_bytes" to JsonPrimitive(bytes.size),
                "mime_type" to JsonPrimitive("application/pdf"), "download_url" to JsonPrimitive(url),
            )
        )
        synchronized(held) { held += message(held.size, text, senderIsSelf = false, listOf(attachment)) }
    }

    /** The menu of the conversation [conversationId] (craftsmen, lessons or events): its [items], each a title and the url it opens. */
    fun publishConversationMenu(conversationId: String, vararg items: Pair<String, String>) {
        conversationMenus[conversationId] = items.map { (title, url) -> JsonObject(mapOf("title" to JsonPrimitive(title), "url" to JsonPrimitive(url))) }
    }

    /** The tabs of the mover conversation [conversationId]: its [tabs], each an id, a title and the url its page opens. */
    fun publishConversationTabs(conversationId: String, vararg tabs: Triple<String, String, String>) {
        conversationTabs[conversationId] = tabs.map { (id, title, url) -> JsonObject(mapOf("id" to JsonPrimitive(id), "title" to JsonPrimitive(title), "url" to JsonPrimitive(url))) }
    }

    /** The plus menu's actions of the craftsmen conversation [conversationId]: its [actions], each an icon name, a label and the url it opens. */
    fun publishConversationPlusActions(conversationId: String, vararg actions: Triple<String, String, String>) {
        conversationPlusActions[conversationId] = actions.map { (icon, label, url) ->
            JsonObject(mapOf("icon" to JsonPrimitive(icon), "label" to JsonPrimitive(label), "url" to JsonPrimitive(url)))
        }
    }

    /**
     * The quick actions of the craftsmen conversation [conversationId]: the [headline] above them and its [actions], each an icon
     * name, a label and the url it opens.
     */
    fun publishConversationQuickActions(conversationId: String, headline: String, vararg actions: Triple<String, String, String>) {
        conversationQuickActions[conversationId] = headline to actions.map { (icon, label, url) ->
            JsonObject(mapOf("icon" to JsonPrimitive(icon), "label" to JsonPrimitive(label), "url" to JsonPrimitive(url)))
        }
    }

    /** The enquiry details (the details endpoint's JSON) that the details endpoint answers for the conversation [conversationId]. */
    fun publishEnquiryDetails(conversationId: String, text: String) {
        enquiryDetails[conversationId] = Json.parseToJsonElement(text).jsonObject
    }

    /** The active quote (the endpoint's JSON: priceUnit, quoteType, price, itemGroups ...) of the craftsmen conversation [conversationId]. */
    fun publishActiveQuote(conversationId: String, text: String) {
        activeQuotes[conversationId] = Json.parseToJsonElement(text).jsonObject
    }

    /** The quote to itemize (the endpoint's JSON: consumer, pair, enquiry, item_groups, quote_templates ...) of the request [pairPublicId]. */
    fun publishItemizationQuote(pairPublicId: String, text: String) {
        itemizationQuotes[pairPublicId] = Json.parseToJsonElement(text).jsonObject
    }

    /** The base fee details (the endpoint's JSON: headline, service_name, description_text_top, base_fee_buckets ...) of the request [pairPublicId]. */
    fun publishBaseFeeDetails(pairPublicId: String, text: String) {
        baseFeeDetails[pairPublicId] = Json.parseToJsonElement(text).jsonObject
    }

    /** The quote details (the endpoint's JSON: item_groups, price_calculations, total_price, condition_hints) of the quote [quotePublicId]. */
    fun publishQuoteDetails(quotePublicId: String, text: String) {
        quoteDetails[quotePublicId] = Json.parseToJsonElement(text).jsonObject
    }

    /** The certificate status (the endpoint's JSON: identity_infos, certificate_lists) of the pair [pairPublicId]. */
    fun publishCertificateStatus(pairPublicId: String, text: String) {
        certificateStatuses[pairPublicId] = Json.parseToJsonElement(text).jsonObject
    }

    /** The review (the endpoint's JSON: review, review_answer, answer_review_url) that the review endpoint answers for [reviewId]. */
    fun publishReview(reviewId: String, text: String) {
        reviews[reviewId] = Json.parseToJsonElement(text).jsonObject
    }

    /** The review request info (headline, text, placeholder, is_review_request_possible) answered for the conversation. */
    fun publishReviewRequestInfo(conversationId: String, text: String) {
        reviewRequestInfos[conversationId] = Json.parseToJsonElement(text).jsonObject
    }

    /** The insights (the insights endpoint's JSON: own_profile, competitors) that the insights endpoint answers for [conversationId]. */
    fun publishInsights(conversationId: String, text: String) {
        insights[conversationId] = Json.parseToJsonElement(text).jsonObject
    }

    /** The viewing appointment details (its JSON: title, description, date_proposal_subtitle, date_proposal_content) of [conversationId]. */
    fun publishViewingAppointmentDetails(conversationId: String, text: String) {
        viewingAppointmentDetails[conversationId] = Json.parseToJsonElement(text).jsonObject
    }

    /** A viewing appointment [viewingAppointmentId] (of a craftsmen conversation or a mover pair) that the partner can cancel. */
    fun publishViewingAppointment(viewingAppointmentId: String) {
        viewingAppointments += viewingAppointmentId
    }

    /** The events quote (the quote endpoint's JSON) that the quote endpoint answers for the pair [pairPublicId]. */
    fun publishQuote(pairPublicId: String, text: String) {
        quotes[pairPublicId] = Json.parseToJsonElement(text).jsonObject
    }

    /**
     * The quoted pairs (a JSON array of the quoted inbox's pair objects) that the craftsmen customer inbox holds, those
     * with is_archived true archived, and the link to the archived quotes ([archivedQuotesUrl]) its pages name.
     */
    fun publishQuotedPairs(pairs: String, archivedQuotesUrl: String? = null) {
        quotedPairs = Json.parseToJsonElement(pairs).jsonArray.map { it.jsonObject }
        this.archivedQuotesUrl = archivedQuotesUrl
    }

    /**
     * The craftsmen profile's [services] (their names, in order) that the services overview lists in its services section,
     * whose tap opens [navigationUrl].
     */
    fun publishCraftsmenServices(services: List<String>, navigationUrl: String) {
        craftsmenServices = services.toList() to navigationUrl
    }

    /**
     * The craftsmen profile's [ratings] (a JSON array of the reviews overview's rating objects: created_at, name, stars, text)
     * that the reviews overview lists and sums up, with [unverifiedReviews], the count of reviews not yet verified.
     */
    fun publishCraftsmenRatings(ratings: String, unverifiedReviews: Int = 0) {
        craftsmenRatings = Json.parseToJsonElement(ratings).jsonArray.map { it.jsonObject } to unverifiedReviews
    }

    /**
     * The craftsmen profile overview's [sections] (a JSON object: section name, as profile_info or faq_info, -> the section's
     * object as the overview answers it) that the profile overview shows.
     */
    fun publishCraftsmenProfileOverview(sections: String) {
        craftsmenProfileOverview = Json.parseToJsonElement(sections).jsonObject.mapValues { it.value.jsonObject }
    }

    /** The craftsmen profile's FAQ [answers] (question name, as price_answer or award_answer, -> the answer) that the FAQ page shows. */
    fun publishCraftsmenFaq(answers: Map<String, String>) {
        craftsmenFaq = answers.toMap()
    }

    /** The craftsmen profile's FAQ answers held now (question name -> answer); null while none were published or sent. */
    fun craftsmenFaqAnswers(): Map<String, String>? = craftsmenFaq

    /** The craftsmen profile's [mainInfo] (a JSON object as the main info page loads it: name, description, number_of_employees, ...). */
    fun publishCraftsmenMainInfo(mainInfo: String) {
        craftsmenMainInfo = Json.parseToJsonElement(mainInfo).jsonObject
    }

    /** The craftsmen profile's main info held now; null while none was published. */
    fun craftsmenMainInfo(): JsonObject? = craftsmenMainInfo

    /** The craftsmen profile's social media [links] (network, as website or xing, -> the link) that its social media page shows. */
    fun publishCraftsmenSocialMedia(links: Map<String, String>) {
        craftsmenSocialMedia = links.toMap()
    }

    /** The craftsmen profile's social media links held now (network -> link); null while none were published or sent. */
    fun craftsmenSocialMedia(): Map<String, String>? = craftsmenSocialMedia

    /**
     * The craftsmen profile's [videos] (a JSON array of objects as the videos list answers them: id, thumbnail_url,
     * video_url), the page where a video is added ([addUrl]), and the [thumbnails] of the videos the partner may add
     * (video link -> the thumbnail's url).
     */
    fun publishCraftsmenVideos(videos: String, addUrl: String, thumbnails: Map<String, String>) {
        craftsmenVideos = Json.parseToJsonElement(videos).jsonArray.map { it.jsonObject } to addUrl
        craftsmenVideoThumbnails = thumbnails.toMap()
    }

    /**
     * The craftsmen profile's quote [templates] (a JSON array of objects as the templates list answers them: id, title, url,
     * message), the page where a template is added ([addUrl]) and the services overview's templates section's [navigationUrl].
     */
    fun publishCraftsmenQuoteTemplates(templates: String, addUrl: String, navigationUrl: String) {
        craftsmenQuoteTemplates = Triple(Json.parseToJsonElement(templates).jsonArray.map { it.jsonObject }, addUrl, navigationUrl)
    }

    /** The craftsmen profile's quote templates held now (each an object: id, title, url, message); null while none were published. */
    fun craftsmenQuoteTemplates(): List<JsonObject>? = craftsmenQuoteTemplates?.first

    /** The craftsmen profile's gallery [images] (a JSON array of objects as the gallery answers them: id, image_url, thumbnail_url). */
    fun publishCraftsmenGallery(images: String) {
        craftsmenGallery = Json.parseToJsonElement(images).jsonArray.map { it.jsonObject }
    }

    /** The craftsmen profile's gallery images held now (each an object: id, image_url, thumbnail_url); null while none were published. */
    fun craftsmenGallery(): List<JsonObject>? = craftsmenGallery

    /** The craftsmen profile's videos held now (each an object: id, thumbnail_url, video_url); null while none were published. */
    fun craftsmenVideos(): List<JsonObject>? = craftsmenVideos?.first

    /** The craftsmen requests (a JSON array of the quotable inbox's pair objects, each with its page's url) the partner may quote or reject. */
    fun publishPairRequests(pairs: String) {
        pairRequests = Json.parseToJsonElement(pairs).jsonArray.map { it.jsonObject }
    }

    /** The events quote draft (the draft endpoint's JSON) that the draft endpoint answers for the pair [pairPublicId]. */
    fun publishQuoteDraft(pairPublicId: String, text: String) {
        quoteDrafts[pairPublicId] = Json.parseToJsonElement(text).jsonObject
    }

    /** The chats (a JSON array of the chats endpoint's chat objects) that the portal's chats endpoint holds. */
    fun publishChats(text: String) {
        chats = Json.parseToJsonElement(text).jsonArray.map { it.jsonObject }
    }

    /** The events badge of [stack] (jobs, chats, payment, profile): its [count], shown as [displayAs]. */
    fun publishEventsBadge(stack: String, count: Int, displayAs: String) {
        eventsBadges[stack] = JsonObject(mapOf("count" to JsonPrimitive(count), "display_as" to JsonPrimitive(displayAs)))
    }

    fun start(): BackendStandIn {
        check(server == null) { "already started" }
        server = HttpServer.create(InetSocketAddress("localhost", port), 0).apply {
            createContext("/") { exchange -> exchange.use { answer(it) } }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        requests += "${exchange.requestMethod} $path"
        // Empty segments (a doubled slash, as the mover messenger's base url ends in one) are left out.
        val segments = path.trim('/').split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
        val (status, body) = when {
            segments == listOf("portal", "psp", "oauth", "token") && exchange.requestMethod == "POST" ->
                token(query(exchange.requestBody.readBytes().toString(Charsets.UTF_8)))
            segments == listOf("portal", "psp", "unified", "native", "activate") && exchange.requestMethod == "POST" ->
                activate(query(exchange.requestURI.rawQuery))
            segments == listOf("portal", "psp", "unified", "native", "activation", "resend") && exchange.requestMethod == "POST" ->
                bearer(exchange) { resendActivation() }
            segments.size == 6 && segments.take(4) == listOf("craftsmen", "native", "messenger", "conversations") &&
                segments[5] == "messages" && exchange.requestMethod == "POST" ->
                bearer(exchange) { postMessage(segments[4], exchange.requestBody.readBytes().toString(Charsets.UTF_8)) }
            segments.size == 6 && segments.take(4) == listOf("craftsmen", "native", "messenger", "conversations") &&
                segments[5] == "mark_read" && exchange.requestMethod == "POST" ->
                bearer(exchange) { markRead(segments[4], query(exchange.requestURI.rawQuery)) }
            segments.size == 7 && segments.take(5) == listOf("craftsmen", "native", "sp", "messenger", "conversations") &&
                segments[6] == "mark-hired" && exchange.requestMethod == "POST" -> bearer(exchange) { markHired(segments[5]) }
            segments.size == 7 && segments.take(5) == listOf("craftsmen", "native", "sp", "messenger", "conversations") &&
                segments[6] == "messages" && exchange.requestMethod == "POST" ->
                bearer(exchange) { postMessage(segments[5], exchange.requestBody.readBytes().toString(Charsets.UTF_8)) }
            segments.size == 7 && segments.take(5) == listOf("craftsmen", "native", "sp", "messenger", "conversations") &&
                segments[6] in listOf("archive", "unarchive") && exchange.requestMethod == "POST" ->
                bearer(exchange) { archiveConversation(segments[5], segments[6] == "archive") }
            segments.size == 7 && segments.take(5) == listOf("craftsmen", "native", "sp", "messenger", "conversations") &&
                segments[6] == "review-requests" && exchange.requestMethod == "POST" ->
                bearer(exchange) { requestReview(segments[5], exchange.requestBody.readBytes().toString(Charsets.UTF_8)) }
            segments.size == 7 && segments.take(5) == listOf("craftsmen", "sp", "native", "inbox", "pairs") &&
                segments[6] == "reject" && exchange.requestMethod == "POST" ->
                bearer(exchange) { rejectPair(segments[5], exchange.requestBody.readBytes().toString(Charsets.UTF_8)) }
            segments.size == 7 && segments.take(5) == listOf("craftsmen", "sp", "native", "messenger", "conversations") &&
                segments[6] == "viewing-appointments" && exchange.requestMethod == "POST" ->
                bearer(exchange) { proposeViewingAppointment(segments[5], exchange.requestBody.readBytes().toString(Charsets.UTF_8)) }
            segments.size == 6 && segments.take(4) == listOf("craftsmen", "sp", "native", "quotes") && segments[5] == "attachments" &&
                exchange.requestMethod == "POST" ->
                bearer(exchange) { uploadQuoteAttachment(segments[4], exchange.requestHeaders.getFirst("Content-Type"), exchange.requestBody.readBytes()) }
            segments.size == 5 && segments.take(4) == listOf("craftsmen", "sp", "native", "quotes") && exchange.requestMethod == "POST" ->
                bearer(exchange) { sendItemizedQuote(segments[4], exchange.requestBody.readBytes().toString(Charsets.UTF_8)) }
            segments.size == 7 && segments.take(5) == listOf("craftsmen", "sp", "native", "inbox", "conversation") &&
                segments[6] == "active-quote" && exchange.requestMethod == "POST" ->
                bearer(exchange) { sendActiveQuote(segments[5], exchange.requestBody.readBytes().toString(Charsets.UTF_8)) }
            segments.size == 6 && segments.take(4) == listOf("craftsmen", "sp", "native", "viewing-appointments") &&
                segments[5] == "reject" && exchange.requestMethod == "POST" ->
                bearer(exchange) { proposeViewingAppointment(segments[4], exchange.requestBody.readBytes().toString(Charsets.UTF_8)) }
            segments.size == 6 && segments[0] in listOf("craftsmen", "mover") && segments.subList(1, 4) == listOf("sp", "native", "viewing-appointments") &&
                segments[5] == "cancel" && exchange.requestMethod == "POST" ->
                bearer(exchange) { cancelViewingAppointment(segments[4], exchange.requestBody.readBytes().toString(Charsets.UTF_8)) }
            segments.size == 6 && segments.take(4) == listOf("mover", "sp", "native", "inbox") &&
                segments[5] == "archive" && exchange.requestMethod == "POST" -> bearer(exchange) { archiveMoverTile(segments[4]) }
            segments.size == 6 && segments.take(4) == listOf("mover", "sp", "native", "viewing-appointments") && segments[5] == "accept" &&
                exchange.requestMethod == "POST" -> bearer(exchange) { moverViewingProposals(segments[4]) }
            segments.size == 6 && segments.take(4) == listOf("mover", "sp", "native", "viewing-appointments") && segments[5] == "accept" &&
                exchange.requestMethod == "PUT" -> bearer(exchange) { acceptMoverViewingProposal(segments[4], exchange.requestBody.readBytes().toString(Charsets.UTF_8)) }
            segments.size == 6 && segments.take(4) == MOVER_CONVERSATIONS && segments[5] in listOf("messages", "mark_read") && exchange.requestMethod == "POST" ||
                segments.size == 7 && segments.take(5) == MOVER_SP_CONVERSATIONS && segments[6] == "messages" && exchange.requestMethod == "POST" -> bearer(exchange) {
                val id = segments[segments.size - 2]
                if (segments.last() == "mark_read") markRead(id, query(exchange.requestURI.rawQuery))
                else postMessage(id, exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            }
            segments.size == 7 && segments.take(5) == MOVER_SP_CONVERSATIONS && segments[6] == "mark_as_hired" && exchange.requestMethod == "POST" ->
                bearer(exchange) { if (conversations.containsKey(segments[5])) 200 to "{}" else 404 to "no conversation ${segments[5]}" }
            segments.size == 6 && segments.take(4) == listOf("mover", "sp", "native", "viewing-appointments") &&
                segments[5] == "create" && exchange.requestMethod == "POST" ->
                bearer(exchange) { proposeMoverViewingAppointment(segments[4], exchange.requestBody.readBytes().toString(Charsets.UTF_8)) }
            segments.size == 8 && segments.take(6) == LESSONS_CONVERSATIONS && segments[7] == "messages" && exchange.requestMethod == "POST" ->
                bearer(exchange) { postMessage(segments[6], exchange.requestBody.readBytes().toString(Charsets.UTF_8)) }
            segments.size == 8 && segments.take(6) == LESSONS_CONVERSATIONS && segments[7] == "mark_read" && exchange.requestMethod == "POST" ->
                bearer(exchange) { markRead(segments[6], query(exchange.requestURI.rawQuery)) }
            segments == listOf("lessons", "sp", "native", "v2", "profile", "name", "edit") && exchange.requestMethod == "POST" ->
                bearer(exchange) { editLessonsProfileName(query(exchange.requestURI.rawQuery), exchange.requestBody.readBytes().toString(Charsets.UTF_8)) }
            segments == listOf("lessons", "sp", "native", "v2", "profile", "availabilities", "edit") && exchange.requestMethod == "POST" ->
                bearer(exchange) { editLessonsAvailabilities(query(exchange.requestURI.rawQuery), exchange.requestBody.readBytes().toString(Charsets.UTF_8)) }
            segments == listOf("lessons", "sp", "native", "v2", "profile", "description", "edit") && exchange.requestMethod == "POST" ->
                bearer(exchange) { editLessonsDescription(query(exchange.requestURI.rawQuery), exchange.requestBody.readBytes().toString(Charsets.UTF_8)) }
            segments == listOf("lessons", "sp", "native", "v2", "profile", "reviews", "mark-as-read") && exchange.requestMethod == "POST" ->
                bearer(exchange) { markLessonsReviewsRead(query(exchange.requestURI.rawQuery)) }
            segments == listOf("lessons", "sp", "native", "v2", "profile", "overview", "service-tags-banner", "hide") && exchange.requestMethod == "POST" ->
                bearer(exchange) { hideLessonsServiceTagsBanner(query(exchange.requestURI.rawQuery)) }
            segments == listOf("craftsmen", "sp", "native", "profile", "main-info") && exchange.requestMethod == "POST" ->
                bearer(exchange) { editCraftsmenMainInfo(exchange.requestBody.readBytes().toString(Charsets.UTF_8)) }
            segments == listOf("craftsmen", "sp", "native", "profile", "faq") && exchange.requestMethod == "POST" ->
                bearer(exchange) { editCraftsmenFaq(exchange.requestBody.readBytes().toString(Charsets.UTF_8)) }
            segments == listOf("craftsmen", "sp", "native", "profile", "social-media") && exchange.requestMethod == "POST" ->
                bearer(exchange) { editCraftsmenSocialMedia(exchange.requestBody.readBytes().toString(Charsets.UTF_8)) }
            segments == listOf("craftsmen", "sp", "native", "profile", "happiness-guarantee", "apply") && exchange.requestMethod == "POST" ->
                bearer(exchange) { applyForCraftsmenHappinessGuarantee() }
            segments.size == 6 && segments.take(5) == listOf("craftsmen", "sp", "native", "profile", "templates") &&
                exchange.requestMethod == "DELETE" -> bearer(exchange) { deleteCraftsmenQuoteTemplate(segments[5]) }
            segments == listOf("craftsmen", "sp", "native", "profile", "gallery", "upload") && exchange.requestMethod == "POST" ->
                bearer(exchange) { uploadCraftsmenGalleryImage(exchange.requestHeaders.getFirst("Content-Type"), exchange.requestBody.readBytes()) }
            segments == listOf("craftsmen", "sp", "native", "profile", "videos", "add") && exchange.requestMethod == "POST" ->
                bearer(exchange) { addCraftsmenVideo(exchange.requestBody.readBytes().toString(Charsets.UTF_8)) }
            segments.size == 8 && segments.take(6) == EVENTS_CONVERSATIONS && segments[7] == "messages" && exchange.requestMethod == "POST" ->
                bearer(exchange) { postMessage(segments[6], exchange.requestBody.readBytes().toString(Charsets.UTF_8)) }
            segments.size == 8 && segments.take(6) == EVENTS_CONVERSATIONS && segments[7] == "mark_read" && exchange.requestMethod == "POST" ->
                bearer(exchange) { markRead(segments[6], query(exchange.requestURI.rawQuery)) }
            segments.size == 8 && segments.take(6) == EVENTS_CONVERSATIONS && segments[7] == "mark-hired" && exchange.requestMethod == "POST" ->
                bearer(exchange) { markHired(segments[6]) }
            segments.size == 6 && segments.take(5) == listOf("events", "sp", "native", "v1", "quote") && exchange.requestMethod == "POST" ->
                bearer(exchange) { sendQuote(segments[5], exchange.requestBody.readBytes().toString(Charsets.UTF_8)) }
            segments.size == 7 && segments.take(5) == listOf("events", "sp", "native", "v1", "quote") && segments[6] == "reservation" &&
                exchange.requestMethod == "PATCH" -> bearer(exchange) { extendReservation(segments[5]) }
            segments.size == 8 && segments.take(6) == LESSONS_CONVERSATIONS && segments[7] == "mark-hired" && exchange.requestMethod == "PATCH" ->
                bearer(exchange) { markHired(segments[6]) }
            segments.size == 3 && segments[0] == "uploads" && exchange.requestMethod == "PUT" ->
                upload(exchange, exchange.requestBody.readBytes())
            segments.size == 6 && segments.take(5) == listOf("portal", "psp", "inbox", "native", "jobs") && exchange.requestMethod == "POST" ->
                bearer(exchange) { markChat(segments[5], exchange.requestBody.readBytes().toString(Charsets.UTF_8)) }
            craftsmenProfilePages.takes(exchange.requestMethod, segments) -> bearer(exchange) {
                craftsmenProfilePages.answer(exchange.requestMethod, segments, exchange.requestHeaders.getFirst("Content-Type"), exchange.requestBody.readBytes())
            }
            segments.size == 8 && segments.take(6) == listOf("craftsmen", "sp", "native", "inbox", "pairs", "quoted") &&
                segments[7] in listOf("archive", "unarchive") && exchange.requestMethod == "PATCH" -> bearer(exchange) {
                val pair = quotedPairs.firstOrNull { (it["pair_id"] as? JsonPrimitive)?.content == segments[6] }
                    ?: return@bearer 404 to "no quoted pair ${segments[6]}"
                quotedPairs = quotedPairs.map { if (it === pair) JsonObject(it + ("is_archived" to JsonPrimitive(segments[7] == "archive"))) else it }
                200 to ""
            }
            exchange.requestMethod != "GET" -> 405 to "method not allowed"
            segments.size == 3 && segments[0] == "uploads" -> download(exchange)
            segments == listOf("craftsmen", "native", "messenger", "attachments", "presign_url") ->
                bearer(exchange) { presignUpload(exchange, query(exchange.requestURI.rawQuery)) }
            segments.size == 7 && segments.take(5) == listOf("craftsmen", "native", "sp", "messenger", "conversations") &&
                segments[6] == "information" -> bearer(exchange) { information(segments[5]) }
            segments.size == 6 && segments.take(4) == listOf("craftsmen", "sp", "native", "viewing-appointments") && segments[5] == "accept" ->
                bearer(exchange) { moverViewingProposals(segments[4]) }
            segments.size == 6 && segments.take(4) == listOf("craftsmen", "native", "messenger", "conversations") &&
                segments[5] == "messages" -> bearer(exchange) { messages(segments[4], query(exchange.requestURI.rawQuery)) }
            segments.size == 7 && segments.take(5) == listOf("craftsmen", "native", "sp", "messenger", "conversations") &&
                segments[6] == "review-requests-info" -> bearer(exchange) { reviewRequestInfo(segments[5]) }
            segments.size == 7 && segments.take(5) == listOf("craftsmen", "sp", "native", "messenger", "conversations") &&
                segments[6] == "viewing-appointment-details" -> bearer(exchange) {
                    viewingAppointmentDetails[segments[5]]?.let { 200 to it.toString() } ?: (404 to "no viewing appointment details of conversation ${segments[5]}")
                }
            segments.size == 7 && segments.take(5) == listOf("craftsmen", "sp", "native", "inbox", "conversation") &&
                segments[6] == "details" -> bearer(exchange) { enquiryDetails(segments[5]) }
            segments.size == 7 && segments.take(5) == listOf("craftsmen", "sp", "native", "inbox", "conversation") &&
                segments[6] == "insights" -> bearer(exchange) { insights(segments[5]) }
            segments.size == 7 && segments.take(5) == listOf("craftsmen", "sp", "native", "inbox", "conversation") &&
                segments[6] == "active-quote" -> bearer(exchange) { activeQuote(segments[5]) }
            segments.size == 6 && segments.take(4) == listOf("craftsmen", "sp", "native", "quotes") &&
                segments[5] == "details" -> bearer(exchange) { quoteDetails(segments[4]) }
            segments.size == 6 && segments.take(4) == listOf("craftsmen", "sp", "native", "quotes") && segments[5] == "base-fee-details" ->
                bearer(exchange) { baseFeeDetails[segments[4]]?.let { 200 to it.toString() } ?: (404 to "no base fee details of pair ${segments[4]}") }
            segments.size == 5 && segments.take(4) == listOf("craftsmen", "sp", "native", "quotes") ->
                bearer(exchange) { itemizationQuotes[segments[4]]?.let { 200 to it.toString() } ?: (404 to "no quote of pair ${segments[4]}") }
            segments.size == 7 && segments.take(4) == listOf("craftsmen", "sp", "native", "qbl") &&
                segments.drop(5) == listOf("certificates", "status") -> bearer(exchange) { certificateStatus(segments[4]) }
            segments.size == 6 && segments.take(5) == listOf("craftsmen", "sp", "native", "profile", "review") ->
                bearer(exchange) { review(segments[5]) }
            segments == listOf("portal", "psp", "account", "native", "account") ->
                account(exchange.requestHeaders.getFirst("Authorization"))
            segments == listOf("portal", "psp", "native", "account-profiles") ->
                bearer(exchange) { accountProfiles(query(exchange.requestURI.rawQuery)) }
            segments.size == 8 && segments.take(6) == LESSONS_CONVERSATIONS && segments[7] == "information" -> bearer(exchange) { eventsInformation(segments[6]) }
            segments.size == 8 && segments.take(6) == LESSONS_CONVERSATIONS && segments[7] == "messages" ->
                bearer(exchange) { messages(segments[6], query(exchange.requestURI.rawQuery)) }
            segments == listOf("lessons", "sp", "native", "v2", "profile", "overview") ->
                lessonsProfileOverview(exchange.requestHeaders.getFirst("Authorization"), query(exchange.requestURI.rawQuery))
            segments.size == 7 && segments.take(5) == listOf("lessons", "sp", "native", "v2", "customer-overview") &&
                segments[6] == "customer-information" -> bearer(exchange) { lessonsCustomerInformation(segments[5]) }
            segments == listOf("craftsmen", "sp", "native", "services", "overview") -> bearer(exchange) { craftsmenServicesOverview() }
            segments == listOf("craftsmen", "sp", "native", "profile", "reviews-overview") -> bearer(exchange) { craftsmenReviewsOverview() }
            segments == listOf("craftsmen", "sp", "native", "profile", "overview") -> bearer(exchange) { craftsmenProfileOverview() }
            segments == listOf("craftsmen", "sp", "native", "profile", "faq") && exchange.requestMethod == "GET" -> bearer(exchange) { craftsmenFaq() }
            segments == listOf("craftsmen", "sp", "native", "profile", "social-media") -> bearer(exchange) { craftsmenSocialMediaLinks() }
            segments == listOf("craftsmen", "sp", "native", "profile", "videos") && exchange.requestMethod == "GET" -> bearer(exchange) {
                craftsmenVideos?.let { (videos, addUrl) ->
                    200 to JsonObject(mapOf("videos" to JsonArray(videos), "add_new_video_url" to JsonPrimitive(addUrl))).toString()
                } ?: (404 to "no craftsmen videos published")
            }
            segments == listOf("craftsmen", "sp", "native", "profile", "gallery") -> bearer(exchange) {
                craftsmenGallery?.let { 200 to JsonObject(mapOf("images" to JsonArray(it))).toString() } ?: (404 to "no craftsmen gallery published")
            }
            segments == listOf("craftsmen", "sp", "native", "profile", "templates") -> bearer(exchange) {
                craftsmenQuoteTemplates?.let { (templates, addUrl, _) ->
                    200 to JsonObject(mapOf("templates" to JsonArray(templates), "add_url" to JsonPrimitive(addUrl))).toString()
                } ?: (404 to "no craftsmen quote templates published")
            }
            segments == listOf("craftsmen", "sp", "native", "profile", "main-info") -> bearer(exchange) {
                craftsmenMainInfo?.let { 200 to it.toString() } ?: (404 to "no craftsmen main info published")
            }
            segments == listOf("craftsmen", "sp", "native", "inbox", "pairs", "quoted") ->
                bearer(exchange) { craftsmenQuotedPairs(query(exchange.requestURI.rawQuery)) }
            segments == listOf("craftsmen", "sp", "native", "inbox", "pairs", "quoted", "archived") ->
                bearer(exchange) { craftsmenQuotedPairs(query(exchange.requestURI.rawQuery), archived = true) }
            segments.size == 7 && segments.take(5) == listOf("craftsmen", "sp", "native", "inbox", "conversations") &&
                segments[6] in listOf("mark-read", "mark-unread") -> bearer(exchange) {
                val quoted = quotedPairs.filter { (it["messenger_url"] as? JsonPrimitive)?.content?.endsWith("/" + segments[5]) == true }
                if (quoted.isEmpty()) return@bearer 404 to "no quoted pair of conversation ${segments[5]}"
                quotedPairs = quotedPairs.map { if (it in quoted) JsonObject(it + ("is_unread" to JsonPrimitive(segments[6] == "mark-unread"))) else it }
                200 to ""
            }
            segments == listOf("craftsmen", "sp", "native", "inbox", "pairs", "quoted", "without-interaction") ->
                bearer(exchange) { craftsmenQuotedPairs(query(exchange.requestURI.rawQuery), withoutInteraction = true) }
            segments == listOf("craftsmen", "sp", "native", "inbox", "pairs", "quoted", "without-interaction", "banner") ->
                bearer(exchange) { 200 to "{}" }
            segments == listOf("craftsmen", "sp", "native", "inbox", "pairs", "quotable") ->
                bearer(exchange) { craftsmenQuotablePairs(query(exchange.requestURI.rawQuery)) }
            segments.size == 6 && segments.take(4) == listOf("mover", "sp", "native", "pairs") && segments[5] == "insights" ->
                bearer(exchange) { moverPairInsights(segments[4]) }
            segments.size == 6 && segments.take(4) == listOf("mover", "sp", "native", "pairs") && segments[5] == "details" ->
                bearer(exchange) { moverPairDetails(segments[4]) }
            segments == listOf("mover", "sp", "native", "inbox", "banner") ->
                bearer(exchange) { 200 to JsonObject(mapOf("banners" to JsonArray(moverBanners))).toString() }
            segments == listOf("mover", "sp", "native", "statistics") -> bearer(exchange) { 200 to moverStatistics.toString() }
            segments == listOf("mover", "sp", "native", "message_templates") ->
                bearer(exchange) { 200 to JsonObject(mapOf("message_templates" to JsonArray(moverMessageTemplates))).toString() }
            segments.size == 7 && segments.take(5) == MOVER_SP_CONVERSATIONS && segments[6] == "information" -> bearer(exchange) { moverInformation(segments[5]) }
            segments.size == 6 && segments.take(4) == MOVER_CONVERSATIONS && segments[5] == "messages" ->
                bearer(exchange) { messages(segments[4], query(exchange.requestURI.rawQuery)) }
            sduiScreens.containsKey(path.trim('/')) -> bearer(exchange) { 200 to JsonObject(mapOf("data" to sduiScreens.getValue(path.trim('/')))).toString() }
            segments == listOf("mover", "sp", "native", "inbox") ->
                moverInbox(exchange.requestHeaders.getFirst("Authorization"), query(exchange.requestURI.rawQuery))
            segments.size == 7 && segments.take(6) == listOf("portal", "psp", "inbox", "native", "chats", "by-product") ->
                bearer(exchange) { portalChats(segments[6], query(exchange.requestURI.rawQuery)) }
            segments == listOf("portal", "psp", "inbox", "native", "jobs") ->
                jobsList(exchange.requestHeaders.getFirst("Authorization"), query(exchange.requestURI.rawQuery))
            segments.size == 8 && segments.take(6) == EVENTS_CONVERSATIONS && segments[7] == "information" -> bearer(exchange) { eventsInformation(segments[6]) }
            segments.size == 8 && segments.take(6) == EVENTS_CONVERSATIONS && segments[7] == "messages" ->
                bearer(exchange) { messages(segments[6], query(exchange.requestURI.rawQuery)) }
            segments == listOf("events", "sp", "native", "v1", "notification-status") -> bearer(exchange) { eventsNotificationStatus() }
            segments == listOf("events", "sp", "native", "v1", "presign") -> bearer(exchange) { presignUpload(exchange, query(exchange.requestURI.rawQuery)) }
            segments.size == 7 && segments.take(5) == listOf("events", "sp", "native", "v1", "quote") && segments[6] == "draft" ->
                quoteDraft(exchange.requestHeaders.getFirst("Authorization"), segments[5])
            segments.size == 6 && segments.take(5) == listOf("events", "sp", "native", "v1", "quote") ->
                quote(exchange.requestHeaders.getFirst("Authorization"), segments[5])
            segments.size == 6 && segments[0] == "sp" && segments[1] == "plugin-configuration" && segments[3] == "android" ->
                configurationFile(segments[2], segments[4], segments[5])
            segments == listOf("api", "app-settings") -> appSettings(query(exchange.requestURI.rawQuery))
            else -> 404 to "unknown path $path"
        }
        // A download has sent its answer already.
        if (status == -1) return
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", if (status == 200) "application/json" else "text/plain")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The file of the newest configuration of [plugin] published for an app version up to [version]. */
    private fun configurationFile(plugin: String, version: String, fileName: String): Pair<Int, String> {
        val requested = version.toIntOrNull() ?: return 400 to "version is not a number: $version"
        val files = configurations[plugin]?.floorEntry(requested)?.value
            ?: return 404 to "no configuration of $plugin for version $requested"
        val content = files[fileName] ?: return 404 to "$plugin $requested has no $fileName"
        return 200 to content
    }

    /** The app data held, its appdata block telling which app version and output it answers. */
    private fun appSettings(query: Map<String, String>): Pair<Int, String> {
        val appVersion = query["appv"] ?: return 400 to "appv is missing"
        val deviceOutput = query["deviceoutput"] ?: return 400 to "deviceoutput is missing"
        val held = appData ?: return 404 to "no app data"
        val block = JsonObject(
            mapOf(
                "appv" to JsonPrimitive(appVersion),
                "deviceoutput" to JsonPrimitive(deviceOutput),
                "test_only" to JsonPrimitive(query["test_only"] ?: "false"),
                "state" to JsonPrimitive("ok"),
            )
        )
        return 200 to JsonObject(held + ("appdata" to block)).toString()
    }

    /** A new token pair for an authorization code sent with a code verifier, or for a token issued here (the forms the app posts). */
    private fun token(form: Map<String, String>): Pair<Int, String> {
        if (form["grant_type"] == "refresh_token") {
            if (form["code"] !in refreshTokens) return 401 to "no token ${form["code"]} was issued here"
        } else if (form["grant_type"] != "authorization_code") {
            return 400 to "unsupported grant_type ${form["grant_type"]}"
        } else if (form["code"].isNullOrEmpty() || form["code_verifier"].isNullOrEmpty()) {
            return 400 to "code or code_verifier is missing"
        }
        val accessToken = UUID.randomUUID().toString()
        accessTokens += accessToken
        val refreshToken = UUID.randomUUID().toString()
        refreshTokens += refreshToken
        val pair = mapOf(
            "access_token" to JsonPrimitive(accessToken),
            "refresh_token" to JsonPrimitive(refreshToken),
            "expires_in" to JsonPrimitive(TOKEN_LIFETIME_SECONDS),
        )
        return 200 to JsonObject(pair).toString()
    }

    /** The activation of the published token sent for its mail: used up once, it leads on to its onboarding url. */
    private fun activate(query: Map<String, String>): Pair<Int, String> {
        val token = query["activation_token"] ?: return 400 to "activation_token is missing"
        val mail = query["mail"] ?: return 400 to "mail is missing"
        val activation = activations[token]?.takeIf { it.first == mail }
        val result = when {
            activation == null -> "token_invalid"
            !usedActivationTokens.add(token) -> "token_already_used"
            else -> "success"
        }
        val answer = mutableMapOf<String, kotlinx.serialization.json.JsonElement>("mail" to JsonPrimitive(mail), "activation_result" to JsonPrimitive(result))
        if (result == "success") {
            answer["onboarding_url"] = JsonPrimitive(activation!!.second)
            account?.get("id")?.let { answer["account_id"] = it }
        }
        return 200 to JsonObject(answer).toString()
    }

    /** The activation mail sent again to the published account's email. */
    private fun resendActivation(): Pair<Int, String> {
        val held = account ?: return 404 to "no account"
        resentActivationMails += (held["email"] as? JsonPrimitive)?.content ?: return 422 to "the account has no email"
        return 200 to ""
    }

    /** The published account, for the bearer of an access token issued here. */
    private fun account(authorization: String?): Pair<Int, String> {
        if (authorization?.removePrefix("Bearer ") !in accessTokens) return 401 to "no access token issued here"
        val held = account ?: return 404 to "no account"
        return 200 to held.toString()
    }

    /** The account profiles published for the productCode asked for (without one: for the account as a whole). */
    private fun accountProfiles(query: Map<String, String>): Pair<Int, String> {
        val productCode = query["productCode"].orEmpty()
        val held = accountProfiles[productCode] ?: return 404 to "no account profiles for product '$productCode'"
        return 200 to held.toString()
    }

    /** The jobs published for the requested status and product (name), at most entry_index, for a bearer of a token issued here. */
    private fun jobsList(authorization: String?, query: Map<String, String>): Pair<Int, String> {
        if (authorization?.removePrefix("Bearer ") !in accessTokens) return 401 to "no access token issued here"
        val product = query["name"] ?: return 400 to "name is missing"
        val status = query["status"] ?: return 400 to "status is missing"
        val limit = query["entry_index"]?.toIntOrNull() ?: Int.MAX_VALUE
        val selected = jobs[status].orEmpty()
            .filter { (it["product_code"] as? JsonPrimitive)?.content == product }
            .take(limit)
        return 200 to JsonObject(mapOf("jobs" to JsonArray(selected))).toString()
    }

    /** The published chats of [productCode], filtered and paged as the query asks, newest first. */
    private fun portalChats(productCode: String, query: Map<String, String>): Pair<Int, String> {
        val pageSize = query["page_size"]?.let { it.toIntOrNull() ?: return 400 to "page_size is not a number: $it" }
        fun field(chat: JsonObject, name: String) = (chat[name] as? JsonPrimitive)?.content.orEmpty()
        val selected = chats
            .filter { field(it, "product_code") == productCode }
            .filter { chat -> query["consumer_name"]?.let { name -> listOf("first_name", "last_name").any { field(chat, it).contains(name, ignoreCase = true) } } ?: true }
            .filter { chat -> query["status"]?.let { field(chat, "chat_status") == it } ?: true }
            .filter { chat -> query["updated_before"]?.let { field(chat, "precise_updated_at") < it } ?: true }
            .filter { chat -> query["updated_after"]?.let { field(chat, "precise_updated_at") > it } ?: true }
            .sortedByDescending { field(it, "precise_updated_at") }
            .let { if (pageSize != null) it.take(pageSize) else it }
        return 200 to JsonObject(mapOf("chats" to JsonArray(selected))).toString()
    }

    /**
     * The published chat (and job) of the enquiry and product sent (enquiry_id, product_code) becomes favored (favor), not
     * favored (unfavor), archived (archive) or not archived (unarchive); no body.
     */
    private fun markChat(action: String, body: String): Pair<Int, String> {
        val (field, value) = when (action) {
            "favor" -> "favored" to true
            "unfavor" -> "favored" to false
            "archive" -> "archived" to true
            "unarchive" -> "archived" to false
            else -> return 404 to "no chat action $action"
        }
        val request = Json.parseToJsonElement(body).jsonObject
        fun field(item: JsonObject, name: String) = (item[name] as? JsonPrimitive)?.content
        fun isSent(chat: JsonObject) = listOf("enquiry_id", "product_code").all { field(chat, it) == field(request, it) }
        synchronized(this) {
            if (chats.none(::isSent) && jobs.values.flatten().none(::isSent)) return 404 to "no chat ${field(request, "enquiry_id")} of ${field(request, "product_code")}"
            chats = chats.map { chat -> if (isSent(chat)) JsonObject(chat + (field to JsonPrimitive(value))) else chat }
            jobs.replaceAll { _, list -> list.map { job -> if (isSent(job)) JsonObject(job + (field to JsonPrimitive(value))) else job } }
        }
        return 200 to ""
    }

    /** The published inbox tiles for the bearer of an access token issued here, filtered and paged as the query asks. */
    private fun moverInbox(authorization: String?, query: Map<String, String>): Pair<Int, String> {
        if (authorization?.removePrefix("Bearer ") !in accessTokens) return 401 to "no access token issued here"
        val pageSize = query["page_size"]?.let { it.toIntOrNull() ?: return 400 to "page_size is not a number: $it" }
        fun lastMessageAt(tile: JsonObject) = (tile["last_message_at"] as? JsonPrimitive)?.content.orEmpty()
        fun field(tile: JsonObject, name: String) = (tile[name] as? JsonPrimitive)?.content
        fun instant(time: String?) = time?.let { runCatching { java.time.OffsetDateTime.parse(it).toInstant() }.getOrNull() }
        // A tile's last change: its last message, or its archiving when that came later.
        fun updated(tile: JsonObject) = listOfNotNull(instant(lastMessageAt(tile)), instant(field(tile, "updated_at"))).maxOrNull()
        val tiles = moverInboxTiles
            // A sync since a time (updated_after) has the tiles archived since then too, marked so.
            .filter { tile -> field(tile, "is_archived") != "true" || "updated_after" in query || query["archivedFilter"] == "true" }
            .filter { tile -> query["archivedFilter"] != "true" || field(tile, "is_archived") == "true" }
            .filter { tile -> query["unreadFilter"] != "true" || (field(tile, "unread_messages")?.toIntOrNull() ?: 0) > 0 }
            .filter { tile -> query["markedFilter"] != "true" || field(tile, "is_favored") == "true" }
            .filter { tile -> query["searchText"]?.let { field(tile, "customer_name").orEmpty().contains(it, ignoreCase = true) } ?: true }
            .filter { tile -> query["updated_before"]?.let { lastMessageAt(tile) < it } ?: true }
            .filter { tile -> query["updated_after"]?.let { after -> updated(tile)?.let { it > (instant(after) ?: return@filter true) } } ?: true }
            .sortedByDescending(::lastMessageAt)
            .let { if (pageSize != null) it.take(pageSize) else it }
        return 200 to JsonObject(mapOf("inbox_tiles" to JsonArray(tiles))).toString()
    }

    /** The published inbox tile of the pair [pairUuid] becomes archived (the action's answer: no error, no redirect). */
    private fun archiveMoverTile(pairUuid: String): Pair<Int, String> {
        synchronized(this) {
            if (moverInboxTiles.none { (it["pair_uuid"] as? JsonPrimitive)?.content == pairUuid }) return 404 to "no mover tile $pairUuid"
            moverInboxTiles = moverInboxTiles.map { tile ->
                if ((tile["pair_uuid"] as? JsonPrimitive)?.content == pairUuid) {
                    JsonObject(tile + ("is_archived" to JsonPrimitive(true)) + ("updated_at" to JsonPrimitive(java.time.OffsetDateTime.now().toString())))
                } else tile
            }
        }
        return 200 to "{}"
    }

    /** Holds the date proposals (each starting before it ends) and the viewing choice sent for a published tile's pair; no body. */
    private fun proposeMoverViewingAppointment(pairUuid: String, body: String): Pair<Int, String> {
        if (moverInboxTiles.none { (it["pair_uuid"] as? JsonPrimitive)?.content == pairUuid }) return 404 to "no mover pair $pairUuid"
        val request = Json.parseToJsonElement(body).jsonObject
        val proposals = (request["date_proposals"] as? JsonArray)?.map { proposal ->
            fun time(name: String) = (proposal.jsonObject[name] as? JsonPrimitive)?.content?.let { runCatching { Instant.parse(it) }.getOrNull() }
            (time("start_time") ?: return 400 to "a start_time is missing") to (time("end_time") ?: return 400 to "an end_time is missing")
        }
        if (proposals.isNullOrEmpty()) return 400 to "date_proposals is missing"
        proposals.firstOrNull { (start, end) -> !start.isBefore(end) }?.let { return 422 to "a proposal ends before it starts: $it" }
        val choice = (request["selected_viewing_choice"] as? JsonPrimitive)?.takeIf { it.isString }?.content
        moverViewingAppointmentProposals += Triple(pairUuid, proposals, choice)
        return 200 to ""
    }

    /** The date proposals published for the mover viewing appointment [viewingAppointmentId], as its accept call answers them. */
    private fun moverViewingProposals(viewingAppointmentId: String): Pair<Int, String> {
        val proposals = moverViewingProposals[viewingAppointmentId] ?: return 404 to "no viewing appointment $viewingAppointmentId"
        return 200 to JsonObject(mapOf("viewing_appointment_proposals" to JsonArray(proposals))).toString()
    }

    /** Holds the date proposal (date_proposal_id) accepted for a published viewing appointment, one of its proposals; no body. */
    private fun acceptMoverViewingProposal(viewingAppointmentId: String, body: String): Pair<Int, String> {
        val proposals = moverViewingProposals[viewingAppointmentId] ?: return 404 to "no viewing appointment $viewingAppointmentId"
        val chosen = (Json.parseToJsonElement(body).jsonObject["date_proposal_id"] as? JsonPrimitive)?.content ?: return 400 to "date_proposal_id is missing"
        if (proposals.none { (it["viewing_appointment_proposal_id"] as JsonPrimitive).content == chosen }) return 422 to "no date proposal $chosen"
        acceptedMoverViewingProposals += viewingAppointmentId to chosen
        return 200 to ""
    }

    /** The mover form of a conversation's information: the consumer's name, its published menu as menu items numbered in their order, its published tabs. */
    private fun moverInformation(conversationId: String): Pair<Int, String> {
        val (consumerName, _) = conversations[conversationId] ?: return 404 to "no conversation $conversationId"
        val menu = JsonArray(conversationMenus[conversationId].orEmpty().mapIndexed { index, item -> JsonObject(mapOf("id" to JsonPrimitive(index + 1)) + item) })
        return 200 to JsonObject(mapOf("consumer_name" to JsonPrimitive(consumerName), "menu_items" to menu, "tabs" to JsonArray(conversationTabs[conversationId].orEmpty()))).toString()
    }

    /** The insights screen published for the pair [pairUuid], as the insights call's data. */
    private fun moverPairInsights(pairUuid: String): Pair<Int, String> {
        val screen = pairInsights[pairUuid] ?: return 404 to "no insights of pair $pairUuid"
        return 200 to JsonObject(mapOf("data" to screen)).toString()
    }

    /** The enquiry details screen published for the pair [pairUuid], as the details call's data. */
    private fun moverPairDetails(pairUuid: String): Pair<Int, String> {
        val screen = pairDetails[pairUuid] ?: return 404 to "no enquiry details of pair $pairUuid"
        return 200 to JsonObject(mapOf("data" to screen)).toString()
    }

    /**
     * The published quoted pairs not archived (or, [archived], those archived; [withoutInteraction], those published with
     * without_interaction, as its own list), newest update first, after / before a
     * pair's cursor, at most page_size of them; the quoted ones with the published link to the archived quotes and the
     * count of the archived ones unread (is_unread).
     */
    private fun craftsmenQuotedPairs(query: Map<String, String>, archived: Boolean = false, withoutInteraction: Boolean = false): Pair<Int, String> {
        val pageSize = query["page_size"]?.let { it.toIntOrNull() ?: return 400 to "page_size is not a number: $it" }
        fun field(pair: JsonObject, name: String) = (pair[name] as? JsonPrimitive)?.content.orEmpty()
        val (archivedPairs, quoted) = quotedPairs.partition { field(it, "is_archived") == "true" }
        var pairs = (if (archived) archivedPairs else quoted).sortedByDescending { field(it, "updated_at") }
        if (withoutInteraction) pairs = pairs.filter { field(it, "without_interaction") == "true" }
        query["after"]?.let { after -> pairs = pairs.dropWhile { field(it, "cursor") != after }.drop(1) }
        query["before"]?.let { before -> pairs = pairs.takeWhile { field(it, "cursor") != before } }
        if (pageSize != null) pairs = pairs.take(pageSize)
        pairs = pairs.map { JsonObject(it - "is_archived") }
        if (archived) return 200 to JsonObject(mapOf("archived_quoted_pairs" to JsonArray(pairs))).toString()
        if (withoutInteraction) return 200 to JsonObject(mapOf("quoted_pairs_without_interaction" to JsonArray(pairs))).toString()
        val page = mutableMapOf<String, JsonElement>("quoted_pairs" to JsonArray(pairs))
        archivedQuotesUrl?.let { url ->
            page["archived_quotes_url"] = JsonPrimitive(url)
            page["unread_archived_quotes_count"] = JsonPrimitive(archivedPairs.count { field(it, "is_unread") == "true" })
        }
        return 200 to JsonObject(page).toString()
    }

    /** The services overview: the published services as its services section (open tasks while there is none). */
    private fun craftsmenServicesOverview(): Pair<Int, String> {
        val (services, navigationUrl) = craftsmenServices ?: return 404 to "no craftsmen services published"
        val section = JsonObject(
            mapOf(
                "navigation_url" to JsonPrimitive(navigationUrl),
                "services" to JsonArray(services.map(::JsonPrimitive)),
                "has_open_tasks" to JsonPrimitive(services.isEmpty()),
            )
        )
        val templates = craftsmenQuoteTemplates?.let { (templates, _, templatesUrl) ->
            "quote_templates" to JsonObject(
                mapOf(
                    "navigation_url" to JsonPrimitive(templatesUrl),
                    "quote_templates" to JsonArray(templates.mapNotNull { it["title"] }),
                )
            )
        }
        return 200 to JsonObject(listOfNotNull("services" to section, templates).toMap()).toString()
    }

    /**
     * The multipart form's part "file" (its file name and bytes) joins the gallery as a new image: the next id, and its
     * image and thumbnail urls under the stand-in's gallery path with the file's name.
     */
    private fun uploadCraftsmenGalleryImage(contentType: String?, body: ByteArray): Pair<Int, String> {
        val images = craftsmenGallery ?: return 404 to "no craftsmen gallery published"
        val boundary = contentType?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() }
            ?: return 400 to "not a multipart form: $contentType"
        // ISO-8859-1 keeps each byte as one character, so the file's bytes come back unchanged.
        val form = body.toString(Charsets.ISO_8859_1)
        val part = form.split("--$boundary").firstOrNull { it.contains("name=\"file\"") } ?: return 400 to "no part \"file\""
        val fileName = Regex("filename=\"([^\"]*)\"").find(part)?.groupValues?.get(1) ?: return 400 to "the part \"file\" has no file name"
        val bytes = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        val id = ((images.maxOfOrNull { (it["id"] as? JsonPrimitive)?.content?.toIntOrNull() ?: 0 } ?: 0) + 1).toString()
        val url = "http://localhost:$port/craftsmen/gallery/$id/$fileName"
        uploadedGalleryImages[id] = fileName to bytes
        craftsmenGallery = images + JsonObject(mapOf("id" to JsonPrimitive(id), "image_url" to JsonPrimitive(url), "thumbnail_url" to JsonPrimitive(url)))
        return 200 to ""
    }

    /** The quote template of [id] leaves the templates held. */
    private fun deleteCraftsmenQuoteTemplate(id: String): Pair<Int, String> {
        val (templates, addUrl, navigationUrl) = craftsmenQuoteTemplates ?: return 404 to "no craftsmen quote templates published"
        val left = templates.filter { (it["id"] as? JsonPrimitive)?.content != id }
        if (left.size == templates.size) return 404 to "no quote template $id"
        craftsmenQuoteTemplates = Triple(left, addUrl, navigationUrl)
        return 200 to ""
    }

    /** The reviews overview: the published ratings, their summary (average stars, count, count per star) and the unverified count. */
    private fun craftsmenReviewsOverview(): Pair<Int, String> {
        val (ratings, unverified) = craftsmenRatings ?: return 404 to "no craftsmen ratings published"
        val stars = ratings.map { rating ->
            (rating["stars"] as? JsonPrimitive)?.content?.toIntOrNull()?.takeIf { it in 1..5 } ?: return 500 to "a rating has no stars 1 to 5: $rating"
        }
        val names = listOf("one", "two", "three", "four", "five")
        val summary = mapOf(
            "average_rating" to JsonPrimitive(if (stars.isEmpty()) 0.0 else stars.average()),
            "rating_count" to JsonPrimitive(stars.size),
        ) + names.mapIndexed { index, name -> "${name}_star_count" to JsonPrimitive(stars.count { it == index + 1 }) }
        return 200 to JsonObject(
            mapOf("ratings" to JsonArray(ratings), "summary" to JsonObject(summary), "unverified_reviews" to JsonPrimitive(unverified))
        ).toString()
    }

    /** The profile overview: the published sections, each under its name. */
    private fun craftsmenProfileOverview(): Pair<Int, String> {
        val sections = craftsmenProfileOverview ?: return 404 to "no craftsmen profile overview published"
        return 200 to JsonObject(sections).toString()
    }

    /** The FAQ answers: the published answers, each under its question's name. */
    private fun craftsmenFaq(): Pair<Int, String> {
        val answers = craftsmenFaq ?: return 404 to "no craftsmen FAQ published"
        return 200 to JsonObject(answers.mapValues { JsonPrimitive(it.value) }).toString()
    }

    /** The seven answers sent replace those held, and the overview's faq_info counts the non-empty ones as answered. */
    private fun editCraftsmenFaq(body: String): Pair<Int, String> {
        val request = Json.parseToJsonElement(body).jsonObject
        val answers = FAQ_QUESTIONS.associateWith { (request[it] as? JsonPrimitive)?.content ?: return 400 to "$it is missing" }
        craftsmenFaq = answers
        craftsmenProfileOverview?.let { overview ->
            overview["faq_info"]?.let { info ->
                craftsmenProfileOverview = overview + ("faq_info" to JsonObject(info + ("answered" to JsonPrimitive(answers.values.count { it.isNotEmpty() }))))
            }
        }
        return 200 to ""
    }

    /**
     * The main info's fields sent (name, description, number_of_employees, years_of_experience, is_small_business) replace
     * those held, and the profile overview's profile_info takes the name, description and counts sent.
     */
    private fun editCraftsmenMainInfo(body: String): Pair<Int, String> {
        val held = craftsmenMainInfo ?: return 404 to "no craftsmen main info published"
        val request = Json.parseToJsonElement(body).jsonObject
        val fields = MAIN_INFO_FIELDS.associateWith { request[it] ?: return 400 to "$it is missing" }
        craftsmenMainInfo = JsonObject(held + fields)
        craftsmenProfileOverview?.let { overview ->
            overview["profile_info"]?.let { info ->
                craftsmenProfileOverview = overview + ("profile_info" to JsonObject(info + (fields - "is_small_business")))
            }
        }
        return 200 to ""
    }

    /** The social media links held, each under its network's name. */
    private fun craftsmenSocialMediaLinks(): Pair<Int, String> {
        val links = craftsmenSocialMedia ?: return 404 to "no craftsmen social media links published"
        return 200 to JsonObject(links.mapValues { JsonPrimitive(it.value) }).toString()
    }

    /**
     * The six links sent replace the links held; a link that is neither empty nor an http(s) address is refused (422),
     * each such link's network named as an error's source, and nothing is held.
     */
    private fun editCraftsmenSocialMedia(body: String): Pair<Int, String> {
        val request = Json.parseToJsonElement(body).jsonObject
        val links = SOCIAL_MEDIA_NETWORKS.associateWith { network ->
            (request[network] as? JsonPrimitive)?.takeIf { it.isString }?.content ?: return 400 to "$network is missing"
        }
        val invalid = links.filterValues { it.isNotEmpty() && !it.startsWith("http://") && !it.startsWith("https://") }.keys
        if (invalid.isNotEmpty()) {
            return 422 to JsonObject(mapOf("errors" to JsonArray(invalid.map { network ->
                JsonObject(mapOf("source" to JsonPrimitive(network), "title" to JsonPrimitive("invalid"),
                    "detail" to JsonPrimitive("$network is not an http(s) address")))
            }))).toString()
        }
        craftsmenSocialMedia = links
        return 200 to ""
    }

    /** The overview's happiness guarantee, when eligible, is held as applied for (its has_applied). */
    private fun applyForCraftsmenHappinessGuarantee(): Pair<Int, String> {
        val overview = craftsmenProfileOverview ?: return 404 to "no craftsmen profile overview published"
        val guarantee = overview["happiness_guarantee"] ?: return 404 to "no happiness guarantee published"
        if ((guarantee["is_eligible"] as? JsonPrimitive)?.content != "true") return 409 to "not eligible for the happiness guarantee"
        craftsmenProfileOverview = overview + ("happiness_guarantee" to JsonObject(guarantee + ("has_applied" to JsonPrimitive(true))))
        return 200 to ""
    }

    /** The link sent joins the videos held as a new video: the next id, the link as its video_url and the thumbnail published for it. */
    private fun addCraftsmenVideo(body: String): Pair<Int, String> {
        val (videos, addUrl) = craftsmenVideos ?: return 404 to "no craftsmen videos published"
        val link = (Json.parseToJsonElement(body).jsonObject["link"] as? JsonPrimitive)?.content ?: return 400 to "link is missing"
        val thumbnail = craftsmenVideoThumbnails[link] ?: return 400 to "no thumbnail published for $link"
        val id = (videos.maxOfOrNull { (it["id"] as? JsonPrimitive)?.content?.toIntOrNull() ?: 0 } ?: 0) + 1
        val video = JsonObject(mapOf("id" to JsonPrimitive(id), "thumbnail_url" to JsonPrimitive(thumbnail), "video_url" to JsonPrimitive(link)))
        craftsmenVideos = (videos + video) to addUrl
        return 200 to ""
    }

    /** The published requests, newest first, after / before a request's cursor, at most page_size of them. */
    private fun craftsmenQuotablePairs(query: Map<String, String>): Pair<Int, String> {
        val pageSize = query["page_size"]?.let { it.toIntOrNull() ?: return 400 to "page_size is not a number: $it" }
        fun field(pair: JsonObject, name: String) = (pair[name] as? JsonPrimitive)?.content.orEmpty()
        var pairs = pairRequests.sortedByDescending { field(it, "created_at") }
        query["after"]?.let { after -> pairs = pairs.dropWhile { field(it, "cursor") != after }.drop(1) }
        query["before"]?.let { before -> pairs = pairs.takeWhile { field(it, "cursor") != before } }
        if (pageSize != null) pairs = pairs.take(pageSize)
        return 200 to JsonObject(mapOf("quotable_pairs" to JsonArray(pairs))).toString()
    }

    /** Rejects the requested pair for a known reason (other: with its text); the request leaves, its url is the redirect. */
    private fun rejectPair(pairPublicId: String, body: String): Pair<Int, String> {
        val request = Json.parseToJsonElement(body).jsonObject
        rejectedPairs += pairPublicId to request
        val reason = (request["reason"] as? JsonPrimitive)?.content ?: return 400 to "reason is missing"
        if (reason !in listOf("fully_booked", "too_far_away", "inaccurate_information", "other")) return 422 to "unknown reason $reason"
        if (reason == "other" && (request["text"] as? JsonPrimitive)?.content.isNullOrBlank()) return 422 to "the reason other needs a text"
        fun id(pair: JsonObject) = (pair["pair_id"] as? JsonPrimitive)?.content
        val rejected = synchronized(this) {
            pairRequests.firstOrNull { id(it) == pairPublicId }?.also { held -> pairRequests = pairRequests.filter { it !== held } }
        } ?: return 404 to "no request $pairPublicId"
        val url = (rejected["url"] as? JsonPrimitive) ?: return 404 to "the request $pairPublicId has no url"
        return 200 to JsonObject(mapOf("redirect_url" to url)).toString()
    }

    /** The published overview of the profileType asked for (the first published without one), for a bearer of a token issued here. */
    private fun lessonsProfileOverview(authorization: String?, query: Map<String, String>): Pair<Int, String> {
        if (authorization?.removePrefix("Bearer ") !in accessTokens) return 401 to "no access token issued here"
        val profileType = query["profileType"]
        val overview = synchronized(lessonsProfileOverviews) {
            if (profileType == null) lessonsProfileOverviews.values.firstOrNull() else lessonsProfileOverviews[profileType]
        } ?: return 404 to "no lessons profile overview ${profileType.orEmpty()}"
        return 200 to overview.toString()
    }

    /** The new name (profile_name) becomes the header's title and its edit-name sheet's profile_name in the profileType's overview. */
    private fun editLessonsProfileName(query: Map<String, String>, body: String): Pair<Int, String> {
        val profileType = query["profileType"] ?: return 400 to "profileType is missing"
        val request = Json.parseToJsonElement(body).jsonObject
        lessonsProfileNameEdits += profileType to request
        val name = (request["profile_name"] as? JsonPrimitive) ?: return 400 to "profile_name is missing"
        synchronized(lessonsProfileOverviews) {
            val overview = lessonsProfileOverviews[profileType] ?: return 404 to "no lessons profile overview $profileType"
            val header = overview["header"] as? JsonObject ?: return 404 to "the overview of $profileType has no header"
            val sheet = (header["edit_name_bottom_sheet"] as? JsonObject)?.let { JsonObject(it + ("profile_name" to name)) }
            val renamed = header + ("title" to name) + listOfNotNull(sheet?.let { "edit_name_bottom_sheet" to it })
            lessonsProfileOverviews[profileType] = JsonObject(overview + ("header" to JsonObject(renamed)))
        }
        return 200 to "{}"
    }

    /** The availability sent (day_id, time_range_id pairs) becomes the availability of the profileType's service_availability section. */
    private fun editLessonsAvailabilities(query: Map<String, String>, body: String): Pair<Int, String> {
        val profileType = query["profileType"] ?: return 400 to "profileType is missing"
        val request = Json.parseToJsonElement(body).jsonObject
        lessonsAvailabilitiesEdits += profileType to request
        val availability = request["availability"] as? JsonArray ?: return 400 to "availability is missing"
        synchronized(lessonsProfileOverviews) {
            val overview = lessonsProfileOverviews[profileType] ?: return 404 to "no lessons profile overview $profileType"
            val section = overview["service_availability"] as? JsonObject
                ?: return 404 to "the overview of $profileType has no service_availability"
            lessonsProfileOverviews[profileType] =
                JsonObject(overview + ("service_availability" to JsonObject(section + ("availability" to availability))))
        }
        return 200 to "{}"
    }

    /** The profileType's reviews are seen: its header's rating loses the unseen reviews' hint. */
    private fun markLessonsReviewsRead(query: Map<String, String>): Pair<Int, String> {
        val profileType = query["profileType"] ?: return 400 to "profileType is missing"
        lessonsReviewsReadMarks += profileType
        synchronized(lessonsProfileOverviews) {
            val overview = lessonsProfileOverviews[profileType] ?: return 404 to "no lessons profile overview $profileType"
            val header = overview["header"] as? JsonObject
            val rating = header?.get("rating_customers") as? JsonObject
            if (header != null && rating != null) {
                val seen = JsonObject(rating - "unseen_reviews_hint_html" - "unseen_reviews_hint_background_color_hex")
                lessonsProfileOverviews[profileType] = JsonObject(overview + ("header" to JsonObject(header + ("rating_customers" to seen))))
            }
        }
        return 200 to "{}"
    }

    /** The profileType's service_tags section loses its info_banner. */
    private fun hideLessonsServiceTagsBanner(query: Map<String, String>): Pair<Int, String> {
        val profileType = query["profileType"] ?: return 400 to "profileType is missing"
        lessonsServiceTagsBannerHides += profileType
        synchronized(lessonsProfileOverviews) {
            val overview = lessonsProfileOverviews[profileType] ?: return 404 to "no lessons profile overview $profileType"
            val section = overview["service_tags"] as? JsonObject ?: return 404 to "the overview of $profileType has no service_tags"
            lessonsProfileOverviews[profileType] = JsonObject(overview + ("service_tags" to JsonObject(section - "info_banner")))
        }
        return 200 to "{}"
    }

    /** The description sent becomes the description of the profileType's about_me section. */
    private fun editLessonsDescription(query: Map<String, String>, body: String): Pair<Int, String> {
        val profileType = query["profileType"] ?: return 400 to "profileType is missing"
        val request = Json.parseToJsonElement(body).jsonObject
        lessonsDescriptionEdits += profileType to request
        val description = request["description"] as? JsonPrimitive ?: return 400 to "description is missing"
        synchronized(lessonsProfileOverviews) {
            val overview = lessonsProfileOverviews[profileType] ?: return 404 to "no lessons profile overview $profileType"
            val section = overview["about_me"] as? JsonObject ?: return 404 to "the overview of $profileType has no about_me"
            lessonsProfileOverviews[profileType] = JsonObject(overview + ("about_me" to JsonObject(section + ("description" to description))))
        }
        return 200 to "{}"
    }

    /** The customer published for the engagement [engagementPublicId]: its id, the customer's name and profile image url. */
    private fun lessonsCustomerInformation(engagementPublicId: String): Pair<Int, String> {
        val (name, imageUrl) = lessonsCustomers[engagementPublicId] ?: return 404 to "no lessons customer of $engagementPublicId"
        val fields = mapOf("engagement_public_id" to JsonPrimitive(engagementPublicId), "customer_name" to JsonPrimitive(name)) +
            listOfNotNull(imageUrl?.let { "customer_profile_image_url" to JsonPrimitive(it) })
        return 200 to JsonObject(fields).toString()
    }

    /** [answer] for the bearer of an access token issued here. */
    private fun bearer(exchange: HttpExchange, answer: () -> Pair<Int, String>): Pair<Int, String> =
        if (exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { it in accessTokens } == true) answer()
        else 401 to "no access token issued here"

    /** The conversation's information: its consumer's name and its published menu (none published: empty); not favoured. */
    private fun information(conversationId: String): Pair<Int, String> {
        val (consumerName, _) = conversations[conversationId] ?: return 404 to "no conversation $conversationId"
        val menu = JsonArray(conversationMenus[conversationId].orEmpty())
        return 200 to JsonObject(
            mapOf("consumer_name" to JsonPrimitive(consumerName), "menu_v2" to menu, "is_favored" to JsonPrimitive(false))
        ).toString()
    }

    /** The events and lessons form of the conversation's information: its published menu as menu items numbered in their order; not favoured. */
    private fun eventsInformation(conversationId: String): Pair<Int, String> {
        val (consumerName, _) = conversations[conversationId] ?: return 404 to "no conversation $conversationId"
        val menu = JsonArray(conversationMenus[conversationId].orEmpty().mapIndexed { index, item -> JsonObject(mapOf("id" to JsonPrimitive(index + 1)) + item) })
        return 200 to JsonObject(
            mapOf("consumer_name" to JsonPrimitive(consumerName), "menu" to menu, "is_favored" to JsonPrimitive(false))
        ).toString()
    }

    /** The enquiry details published for the conversation. */
    private fun enquiryDetails(conversationId: String): Pair<Int, String> {
        val held = enquiryDetails[conversationId] ?: return 404 to "no enquiry details of conversation $conversationId"
        return 200 to held.toString()
    }

    /** The quote details published for the quote. */
    private fun quoteDetails(quotePublicId: String): Pair<Int, String> {
        val held = quoteDetails[quotePublicId] ?: return 404 to "no quote details of quote $quotePublicId"
        return 200 to held.toString()
    }

    /** The certificate status published for the pair. */
    private fun certificateStatus(pairPublicId: String): Pair<Int, String> {
        val held = certificateStatuses[pairPublicId] ?: return 404 to "no certificate status of pair $pairPublicId"
        return 200 to held.toString()
    }

    /** The review published under the id. */
    private fun review(reviewId: String): Pair<Int, String> {
        val held = reviews[reviewId] ?: return 404 to "no review $reviewId"
        return 200 to held.toString()
    }

    /** The insights published for the conversation. */
    private fun insights(conversationId: String): Pair<Int, String> {
        val held = insights[conversationId] ?: return 404 to "no insights of conversation $conversationId"
        return 200 to held.toString()
    }

    /** The active quote published for the conversation. */
    private fun activeQuote(conversationId: String): Pair<Int, String> {
        val held = activeQuotes[conversationId] ?: return 404 to "no active quote of conversation $conversationId"
        return 200 to held.toString()
    }

    /**
     * Holds the itemized quote sent for a pair with a published quote: its amount is the sum of its item groups' totals, each
     * group's total the sum of its items', and a required down payment has an amount or a percentage.
     */
    private fun sendItemizedQuote(pairPublicId: String, body: String): Pair<Int, String> {
        if (!itemizationQuotes.containsKey(pairPublicId)) return 404 to "no quote of pair $pairPublicId"
        val request = Json.parseToJsonElement(body).jsonObject
        fun cents(item: JsonObject, key: String) = (item[key] as? JsonPrimitive)?.content?.toIntOrNull()
        val groups = request["quote_item_groups"]?.jsonObject?.get("item_groups")?.jsonArray?.map { it.jsonObject }
            ?: return 400 to "quote_item_groups is missing"
        for (group in groups) {
            val items = group["items"]?.jsonArray?.map { it.jsonObject }.orEmpty()
            if (items.isNotEmpty() && cents(group, "total_amount_in_cents") != items.sumOf { cents(it, "amount_in_cents") ?: 0 }) {
                return 422 to "the total of item group ${group["title"]} is not the sum of its items"
            }
        }
        if (cents(request, "amount_in_cents") != groups.sumOf { cents(it, "total_amount_in_cents") ?: 0 }) return 422 to "amount_in_cents is not the groups' total"
        val downPayment = request["quote_down_payment"]?.jsonObject ?: return 400 to "quote_down_payment is missing"
        if ((downPayment["down_payment_necessary"] as? JsonPrimitive)?.content == "true" &&
            cents(downPayment, "down_payment_amount_in_cents") == null && cents(downPayment, "down_payment_in_percent") == null
        ) return 422 to "a required down payment needs an amount or a percentage"
        val files = ((request["quote_message_input"] as? JsonObject)?.get("files") as? JsonArray).orEmpty()
            .map { ((it as? JsonObject)?.get("backbone_location") as? JsonPrimitive)?.content }
        if (files.any { quoteAttachments[it]?.first != pairPublicId }) return 422 to "files $files are not all uploaded for pair $pairPublicId"
        sentItemizedQuotes += pairPublicId to request
        return 200 to "{}"
    }

    /** The multipart form's part "file" (its file name and bytes) becomes an attachment of the pair's quote: a new id, answered as its backbone_location. */
    private fun uploadQuoteAttachment(pairPublicId: String, contentType: String?, body: ByteArray): Pair<Int, String> {
        if (!itemizationQuotes.containsKey(pairPublicId)) return 404 to "no quote of pair $pairPublicId"
        val boundary = contentType?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() }
            ?: return 400 to "not a multipart form: $contentType"
        val part = body.toString(Charsets.ISO_8859_1).split("--$boundary").firstOrNull { it.contains("name=\"file\"") } ?: return 400 to "no part \"file\""
        val fileName = Regex("filename=\"([^\"]*)\"").find(part)?.groupValues?.get(1) ?: return 400 to "the part \"file\" has no file name"
        val id = UUID.randomUUID().toString()
        quoteAttachments[id] = Triple(pairPublicId, fileName, part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        return 200 to JsonObject(mapOf("backbone_location" to JsonPrimitive(id))).toString()
    }

    /** Holds the edited quote sent for a conversation with a published active quote; its amount, net flag and kind become the quote's. */
    private fun sendActiveQuote(conversationId: String, body: String): Pair<Int, String> {
        val held = activeQuotes[conversationId] ?: return 404 to "no active quote of conversation $conversationId"
        val request = Json.parseToJsonElement(body).jsonObject
        val amount = (request["amount_in_cents"] as? JsonPrimitive)?.content?.toIntOrNull() ?: return 400 to "amount_in_cents is missing"
        if (amount <= 0) return 400 to "amount_in_cents is not positive: $amount"
        sentActiveQuotes += conversationId to request
        val sent = mapOf("price" to JsonPrimitive(amount), "isNetPrice" to request["is_netto"], "quoteType" to request["quote_type"])
        activeQuotes[conversationId] = JsonObject(held + sent.filterValues { it is JsonPrimitive }.mapValues { it.value as JsonPrimitive })
        return 200 to "{}"
    }

    /** Holds the conversation as marked hired; the answer has no body. */
    private fun markHired(conversationId: String): Pair<Int, String> {
        if (!conversations.containsKey(conversationId)) return 404 to "no conversation $conversationId"
        hiredConversations += conversationId
        return 200 to ""
    }

    /**
     * The published chats whose messenger url names the conversation (it ends in /{id}) become archived ([archived]) or
     * not archived, as a chat's own archiving makes them; the answer has no body.
     */
    private fun archiveConversation(conversationId: String, archived: Boolean): Pair<Int, String> {
        if (!conversations.containsKey(conversationId)) return 404 to "no conversation $conversationId"
        fun names(chat: JsonObject) = (chat["messenger_url"] as? JsonPrimitive)?.content?.endsWith("/$conversationId") == true
        synchronized(this) {
            chats = chats.map { chat -> if (names(chat)) JsonObject(chat + ("archived" to JsonPrimitive(archived))) else chat }
        }
        return 200 to ""
    }

    /** The review request info published for the conversation; once a request was sent for it, no further one is possible. */
    private fun reviewRequestInfo(conversationId: String): Pair<Int, String> {
        val held = reviewRequestInfos[conversationId] ?: return 404 to "no review request info of conversation $conversationId"
        val sent = reviewRequests.any { it.first == conversationId }
        return 200 to (if (sent) JsonObject(held + ("is_review_request_possible" to JsonPrimitive(false))) else held).toString()
    }

    /** Holds the request_review_message sent for the conversation, while its info makes a request possible; no body. */
    private fun requestReview(conversationId: String, body: String): Pair<Int, String> {
        val info = reviewRequestInfos[conversationId] ?: return 404 to "no review request info of conversation $conversationId"
        val message = (Json.parseToJsonElement(body).jsonObject["request_review_message"] as? JsonPrimitive)?.takeIf { it.isString }?.content
            ?: return 400 to "request_review_message is missing"
        synchronized(reviewRequests) {
            val possible = (info["is_review_request_possible"] as? JsonPrimitive)?.content == "true" && reviewRequests.none { it.first == conversationId }
            if (!possible) return 409 to "no review request possible for conversation $conversationId"
            reviewRequests += conversationId to message
        }
        return 200 to ""
    }

    /** Holds the date proposals (each a start_time before its end_time) for the conversation (or published viewing appointment); the answer has no body. */
    private fun proposeViewingAppointment(conversationId: String, body: String): Pair<Int, String> {
        if (!conversations.containsKey(conversationId) && conversationId !in viewingAppointments) return 404 to "no conversation $conversationId"
        val proposals = (Json.parseToJsonElement(body).jsonObject["date_proposals"] as? JsonArray)?.map { proposal ->
            fun time(name: String) = (proposal.jsonObject[name] as? JsonPrimitive)?.content?.let { runCatching { Instant.parse(it) }.getOrNull() }
            (time("start_time") ?: return 400 to "a start_time is missing") to (time("end_time") ?: return 400 to "an end_time is missing")
        }
        if (proposals.isNullOrEmpty()) return 400 to "date_proposals is missing"
        proposals.firstOrNull { (start, end) -> !start.isBefore(end) }?.let { return 422 to "a proposal ends before it starts: $it" }
        viewingAppointmentProposals += conversationId to proposals
        return 200 to ""
    }

    /** The published viewing appointment becomes cancelled (once), held with the text sent; the answer has no body. */
    private fun cancelViewingAppointment(viewingAppointmentId: String, body: String): Pair<Int, String> {
        if (viewingAppointmentId !in viewingAppointments) return 404 to "no viewing appointment $viewingAppointmentId"
        val text = Json.parseToJsonElement(body).jsonObject["text"]?.let { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content }
        synchronized(cancelledViewingAppointments) {
            if (cancelledViewingAppointments.any { it.first == viewingAppointmentId }) return 409 to "viewing appointment $viewingAppointmentId is cancelled"
            cancelledViewingAppointments += viewingAppointmentId to text
        }
        return 200 to ""
    }

    /** A page of the conversation's messages: after / before a cursor, then the newest page_size (or last) of them. */
    private fun messages(conversationId: String, query: Map<String, String>): Pair<Int, String> {
        val (_, held) = conversations[conversationId] ?: return 404 to "no conversation $conversationId"
        var page = held.toList()
        query["after"]?.toIntOrNull()?.let { after -> page = page.filter { it.cursor() > after } }
        query["before"]?.toIntOrNull()?.let { before -> page = page.filter { it.cursor() < before } }
        val size = (query["page_size"] ?: query["last"])?.toIntOrNull() ?: return 400 to "page_size or last is missing"
        page = if (query["after"] != null) page.take(size) else page.takeLast(size)
        val configuration = mapOf(
            "message_input_enabled" to JsonPrimitive(true),
            "is_read_only" to JsonPrimitive(false),
            "unread_messages_count" to JsonPrimitive(0),
        ) + conversationQuickActions[conversationId]?.let { mapOf("compose_area_headline" to JsonPrimitive(it.first)) }.orEmpty()
        return 200 to JsonObject(
            mapOf(
                "configuration" to JsonObject(configuration), "messages" to JsonArray(page), "pagination" to JsonObject(emptyMap()),
                "plus_actions" to JsonArray(conversationPlusActions[conversationId].orEmpty()),
                "quick_actions" to JsonArray(conversationQuickActions[conversationId]?.second.orEmpty()),
            )
        ).toString()
    }

    /** An upload url of this server for the file [query]'s filename, and the token header its upload must send. */
    private fun presignUpload(exchange: HttpExchange, query: Map<String, String>): Pair<Int, String> {
        val fileName = query["filename"]?.takeIf { it.isNotBlank() } ?: return 400 to "filename is missing"
        val url = "http://${exchange.requestHeaders.getFirst("Host")}/uploads/${UUID.randomUUID()}/${java.net.URLEncoder.encode(fileName, "UTF-8")}"
        val token = UUID.randomUUID().toString()
        presignedUploads[url] = fileName to token
        return 200 to JsonObject(mapOf("url" to JsonPrimitive(url), "headers" to JsonObject(mapOf("x-upload-token" to JsonPrimitive(token))))).toString()
    }

    /** The file's bytes, put to an upload url handed out here with its token, are held for that url; no body. */
    private fun upload(exchange: HttpExchange, bytes: ByteArray): Pair<Int, String> {
        val url = "http://${exchange.requestHeaders.getFirst("Host")}${exchange.requestURI.rawPath}"
        val (_, token) = presignedUploads[url] ?: return 404 to "no upload url $url"
        if (exchange.requestHeaders.getFirst("x-upload-token") != token) return 403 to "wrong upload token"
        uploadedAttachments[url] = bytes
        return 200 to ""
    }

    /** The file held for a file url of this server (uploaded there or published), as a download; 404 for none. */
    private fun download(exchange: HttpExchange): Pair<Int, String> {
        val (url, bytes) = uploadedAttachments.entries.firstOrNull { java.net.URI(it.key).rawPath == exchange.requestURI.rawPath }
            ?: return 404 to "no file at ${exchange.requestURI.rawPath}"
        downloads += url
        exchange.responseHeaders.add("Content-Type", "application/octet-stream")
        exchange.responseHeaders.add("Content-Disposition", "attachment;filename=\"${URLDecoder.decode(url.substringAfterLast('/'), "UTF-8")}\"")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
        return -1 to ""
    }

    /** The posted message (message_body) joins the conversation as the partner's own, with its uploaded attachments; its id is answered. */
    private fun postMessage(conversationId: String, body: String): Pair<Int, String> {
        val (_, held) = conversations[conversationId] ?: return 404 to "no conversation $conversationId"
        val request = Json.parseToJsonElement(body).jsonObject
        postedMessages += conversationId to request
        val text = (request["message_body"] as? JsonPrimitive)?.content ?: return 400 to "message_body is missing"
        val attachments = (request["attachment_urls"] as? JsonArray).orEmpty().map { url ->
            val link = (url as? JsonPrimitive)?.content
            val bytes = uploadedAttachments[link] ?: return 400 to "no file uploaded to $link"
            val fileName = presignedUploads.getValue(link!!).first
            val mimeType = when (fileName.substringAfterLast('.').lowercase()) {
                "pdf" -> "application/pdf"
                "png" -> "image/png"
                else -> "image/jpeg"
            }
            JsonObject(
                mapOf(
                    "uuid" to JsonPrimitive(link.split('/').dropLast(1).last()), "file_name" to JsonPrimitive(fileName),
                    "size_bytes" to JsonPrimitive(bytes.size), "mime_type" to JsonPrimitive(mimeType), "download_url" to JsonPrimitive(link),
                )
            )
        }
        val message = synchronized(held) { message(held.size, text, senderIsSelf = true, attachments).also { held += it } }
        return 200 to JsonObject(mapOf("id" to message.getValue("id"))).toString()
    }

    /** Marks the other side's messages created before created_before read: how many there were. */
    private fun markRead(conversationId: String, query: Map<String, String>): Pair<Int, String> {
        val (_, held) = conversations[conversationId] ?: return 404 to "no conversation $conversationId"
        val before = query["created_before"]?.let { runCatching { Instant.parse(it) }.getOrNull() } ?: return 400 to "created_before is missing"
        val marked = held.count {
            (it["sender_is_self"] as JsonPrimitive).content == "false" && Instant.parse((it["created_at"] as JsonPrimitive).content) < before
        }
        return 200 to JsonObject(mapOf("messages_marked_read" to JsonPrimitive(marked), "unread_message_count" to JsonPrimitive(0))).toString()
    }

    private fun JsonObject.cursor(): Int = (getValue("cursor") as JsonPrimitive).content.toInt()

    /** The [index]th message of a conversation, written now, with [text] as its body and its [attachments]. */
    private fun message(index: Int, text: String, senderIsSelf: Boolean, attachments: List<JsonObject> = emptyList()): JsonObject {
        val now = JsonPrimitive(Instant.now().toString())
        val lookAndFeel = mapOf(
            "alignment" to JsonPrimitive(if (senderIsSelf) "right" else "left"),
            "body" to JsonObject(mapOf("content" to JsonPrimitive(text))),
        )
        return JsonObject(
            mapOf(
                "id" to JsonPrimitive("message-${index + 1}"),
                "cursor" to JsonPrimitive((index + 1).toString()),
                "message_type" to JsonPrimitive("text_message"),
                "sender_is_self" to JsonPrimitive(senderIsSelf),
                "created_at" to now,
                "updated_at" to now,
                "look_and_feel" to JsonObject(lookAndFeel),
                "attachments" to JsonArray(attachments),
            )
        )
    }

    /** The quote published for the pair [pairPublicId], for a bearer of a token issued here. */
    private fun quote(authorization: String?, pairPublicId: String): Pair<Int, String> {
        if (authorization?.removePrefix("Bearer ") !in accessTokens) return 401 to "no access token issued here"
        val held = quotes[pairPublicId] ?: return 404 to "no quote for pair $pairPublicId"
        return 200 to held.toString()
    }

    /** A quote sent for the pair: its price_type one of the published quote's quote_types; the quote then counts it. */
    private fun sendQuote(pairPublicId: String, body: String): Pair<Int, String> {
        val request = Json.parseToJsonElement(body).jsonObject
        sentQuotes += pairPublicId to request
        val price = (request["price"] as? JsonPrimitive)?.content?.toIntOrNull() ?: return 400 to "price is missing"
        if (price <= 0) return 400 to "price is not positive: $price"
        val type = (request["price_type"] as? JsonPrimitive)?.content ?: return 400 to "price_type is missing"
        val held = quotes[pairPublicId] ?: return 404 to "no quote for pair $pairPublicId"
        val types = (held["quote_types"] as? JsonArray).orEmpty().map { (it.jsonObject["identifier"] as? JsonPrimitive)?.content }
        if (type !in types) return 422 to "price_type $type is not one of the quote's quote_types $types"
        val submitted = (held["submitted_quotes"] as? JsonPrimitive)?.content?.toIntOrNull() ?: 0
        val sent = JsonObject(held + ("submitted_quotes" to JsonPrimitive(submitted + 1)))
        quotes[pairPublicId] = sent
        return 200 to sent.toString()
    }

    /** The quote draft published for the pair [pairPublicId], for a bearer of a token issued here. */
    private fun quoteDraft(authorization: String?, pairPublicId: String): Pair<Int, String> {
        if (authorization?.removePrefix("Bearer ") !in accessTokens) return 401 to "no access token issued here"
        val held = quoteDrafts[pairPublicId] ?: return 404 to "no draft for pair $pairPublicId"
        return 200 to held.toString()
    }

    /**
     * The pair's quote reservation extended: the published quote's reservation runs 15 minutes from now and counts as
     * extended; the answer is the new expiry.
     */
    private fun extendReservation(pairPublicId: String): Pair<Int, String> {
        val held = quotes[pairPublicId] ?: return 404 to "no quote for pair $pairPublicId"
        val expiration = JsonPrimitive(java.time.Instant.now().plusSeconds(15 * 60).toString())
        quotes[pairPublicId] = JsonObject(held + mapOf("reservation_expires_at" to expiration, "reservation_is_extended" to JsonPrimitive(true)))
        extendedReservations += pairPublicId
        return 200 to JsonObject(mapOf("expiration" to expiration)).toString()
    }

    /** The events badges published, each under its stack. */
    private fun eventsNotificationStatus(): Pair<Int, String> =
        200 to JsonObject(mapOf("notifications" to JsonObject(synchronized(eventsBadges) { eventsBadges.toMap() }))).toString()

    private fun query(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    companion object {
        const val DEFAULT_PORT = 18080
        private const val TOKEN_LIFETIME_SECONDS = 3600
        private const val ENV_PRODUCTION = "env.production.json"

        /** The events messenger's conversations path: events/sp/native/v1/messenger/conversations/{id}/... */
        private val EVENTS_CONVERSATIONS = listOf("events", "sp", "native", "v1", "messenger", "conversations")

        /** The fields of the craftsmen profile's main info, as a save sends them. */
        private val MAIN_INFO_FIELDS = listOf("name", "description", "number_of_employees", "years_of_experience", "is_small_business")

        /** The craftsmen profile's FAQ questions, under the names their answers are sent by. */
        private val FAQ_QUESTIONS = listOf("price_answer", "new_customer_answer", "award_answer", "career_decision_answer",
            "customer_type_answer", "best_project_answer", "customer_tip_answer")

        /** The networks of the craftsmen profile's social media links, as the links are sent. */
        private val SOCIAL_MEDIA_NETWORKS = listOf("website", "xing", "linkedin", "facebook", "instagram", "pinterest")

        /** The path segments before a mover conversation's id: the native messenger's, and the partner API's (information, reply). */
        private val MOVER_CONVERSATIONS = listOf("mover", "native", "messenger", "conversations")
        private val MOVER_SP_CONVERSATIONS = listOf("mover", "native", "sp", "messenger", "conversations")

        /** The path segments before a lessons messenger conversation's id. */
        private val LESSONS_CONVERSATIONS = listOf("lessons", "sp", "native", "v2", "messenger", "conversations")

        /** The stand-in holding the app's bundled configuration files and app data of [assets]. */
        fun fromAssets(assets: File, port: Int = DEFAULT_PORT): BackendStandIn = BackendStandIn(port).apply {
            publishConfigurations(assets)
            File(assets, "app_data.json").takeIf { it.isFile }?.let { publishAppData(it.readText()) }
        }
    }
}

/** Runs the stand-in until the process ends: args are the assets folder and the port. */
fun main(args: Array<String>) {
    val assets = File(args.getOrElse(0) { "src/main/assets" })
    val standIn = BackendStandIn.fromAssets(assets, args.getOrNull(1)?.toInt() ?: BackendStandIn.DEFAULT_PORT).start()
    println("backend stand-in at ${standIn.baseUrl}")
    Thread.currentThread().join()
}
