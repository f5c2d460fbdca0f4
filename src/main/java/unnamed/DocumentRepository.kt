package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import okhttp3.Interceptor

/**
 * The craftsman's profile documents (one per user, through CraftsmenComponent's RepositoryCache):
 * [loadDocuments] fetches the list (GET craftsmen/sp/native/profile/documents) into [state], which
 * StateViewModel shows through [documents]. Null until the first load.
 */
class DocumentRepository : ResettableState<List<DocumentItem>> {

    override val state: MutableStateFlow<List<DocumentItem>?> = MutableStateFlow(null)

    val documents: Flow<List<DocumentItem>?> get() = state

    private val api: DocumentsApi by lazy { createApi() }

    /** Loads the documents list; a failure is thrown to the caller (StateViewModel shows a toast). */
    suspend fun loadDocuments() {
        val response = withContext(Dispatchers.IO) { api.listDocuments() }
        state.value = response.documents.orEmpty().mapNotNull { it.toDocumentItem() }
    }

    /**
     * Uploads [file] under [documentName] (FileUploadCoroutine's multipart form); a failure is
     * thrown to the caller. The list is not reloaded here (StateViewModel refreshes it).
     */
    suspend fun uploadDocument(file: File, documentName: String) {
        withContext(Dispatchers.IO) { FileUploadCoroutine(file, documentName, this@DocumentRepository).run() }
    }

    /** Deletes the document [id]; a failure is thrown to the caller. */
    suspend fun deleteDocument(id: String) {
        withContext(Dispatchers.IO) { api.deleteDocument(id) }
    }

    /**
     * The enquiry details screen's load (DocumentViewModel): the details of the enquiry [id] from the
     * enquiry details API, through CraftsmenProfileLoader. A failure is thrown to the caller.
     */
    internal suspend fun loadDetails(id: String): EnquiryDetails =
        CraftsmenProfileLoader(CraftsmenRepository(), id).load()

    override fun clear() {
        state.value = null
    }

    companion object {
        /** The repository's documents API, as FileUploadCoroutine reads it (DocumentUploadRepository.apiOf). */
        internal fun apiOf(repository: DocumentRepository): DocumentsApi = repository.api
    }

    // Builds the documents API client against the plugin's base URL, as the FAQ holder does.
    private fun createApi(): DocumentsApi {
        val craftsmenPlugin = CraftsmenPlugin
        val baseUrl = craftsmenPlugin.provideServiceProvider().environment.baseUrl()
        val serviceFactory = craftsmenPlugin.peripheralProvider().serviceFactory
        val interceptors = listOf<Interceptor>(UnprocessableEntityInterceptor(), BusinessErrorInterceptor())
        return serviceFactory.create(
            DocumentsApi::class.java,
            ApiClientConfig(baseUrl, null, interceptors, null, buildList { addAll(emptyList()) })
        )
    }
}

/** A listed document without an id or url can be neither opened nor deleted, so it is left out. */
private fun DocumentItemRemote.toDocumentItem(): DocumentItem? {
    val id = id ?: return null
    val url = url ?: return null
    return DocumentItem(id, mimeType?.let { MimeType(it) } ?: MimeType.ANY, name.orEmpty(), url)
}
