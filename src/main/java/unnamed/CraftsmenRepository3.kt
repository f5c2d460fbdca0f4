package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

import okhttp3.Interceptor
import retrofit2.Response
import java.io.File

class CraftsmenRepository3 : ResettableState<List<ImageItem>> {

    /**
     * Starts as null, so "not loaded" differs from an empty list.
     */
    override val state: StateFlow<List<ImageItem>?> = MutableStateFlow(null)

    /** The gallery API for this repository ([createService] of the companion), as the image upload reads it. */
    internal fun createService(): GalleryApi = createService(this)

    /** The gallery API under the name the image delete (RemoveCacheEntryLambda) reads it by. */
    internal val craftsmenGalleryApi: GalleryApi get() = createService()

    /**
     * Loads the gallery (ImageGalleryViewModel's load and refresh) and publishes it in [state]; images the
     * server sends without an id are left out, as they can be neither deleted nor reordered. A failed request
     * throws to the caller and leaves [state] as it was.
     */
    suspend fun fetchImages() {
        val images = createService().getGallery().images.orEmpty().mapNotNull { remote ->
            val id = remote.id ?: return@mapNotNull null
            ImageItem(id, remote.imageUrl.orEmpty(), remote.thumbnailUrl.orEmpty())
        }
        (state as MutableStateFlow<List<ImageItem>?>).value = images
    }

    /** [fetchImages] under the name the image refresh (ImageRefreshCoroutine) calls. */
    suspend fun loadImages() = fetchImages()

    companion object {
        @JvmStatic
        internal fun createService(repository: CraftsmenRepository3): GalleryApi = createService(GalleryApi::class.java)

        /** A craftsmen API of [type], built on the config below (also the last-signals API of CraftsmenRepositoryImpl3). */
        internal fun <T : Any> createService(type: Class<T>): T {
            val baseUrl = CraftsmenPlugin.config().environment.baseUrl()
            val additional = emptyList<Any>()
            val serviceFactory = CraftsmenPlugin.services().serviceFactory
            // Uses the plugin's base URL, plugin and response interceptors, and default converter
            // factories; 246 is passed unchanged.
            val interceptors = listOf<Interceptor>(PluginInterceptor(0), ResponseInterceptor(0))
            val factories = buildList {
                ConverterFactories.addDefaults(this, additional)
            }
            val config = ServiceConfig(baseUrl, null, interceptors, null, factories, 246)
            return serviceFactory.create(type, config)
        }
    }

    suspend fun saveItem(item: ImageItem) {
        // Both writes run on Dispatchers.IO and suspend the caller until the lambda finishes.
        withContext(Dispatchers.IO, SaveItemLambda(this, item, null))
    }

    suspend fun saveItems(list: List<ImageItem>) {
        withContext(Dispatchers.IO, SaveItemsLambda(list, this, null))
    }

    /**
     * The gallery's image upload (ImageGalleryViewModel's FileUploader): [file] as the form part "file"
     * ([UploadFileLambda3]); the call's response is handed back for the uploader to check.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun uploadProfileImage(file: File): Response2<Unit> =
        Response2(UploadFileLambda3(file, this).invoke() as Response<Unit>)

    /** Sends the gallery's new order: the image ids sorted by their position in [order] (id to position). */
    suspend fun updateImageOrder(order: Map<String, Int>) {
        withContext(Dispatchers.IO) {
            createService().updateImageOrder(UpdateImageOrderBody(order.entries.sortedBy { it.value }.map { it.key }))
        }
    }

    /** Sends [images]' order as [updateImageOrder] does (each image's key to its position in the list). */
    suspend fun submitImageOrder(images: List<ImageItem>) = updateImageOrder(images.mapIndexed { index, item -> item.key to index }.toMap())

    /** Deletes the server image [image] through the gallery API ([saveItem]); failures propagate to the caller. */
    suspend fun deleteImage(image: ImageItem) = saveItem(image)
}
