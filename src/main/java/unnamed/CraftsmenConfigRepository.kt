package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor

class CraftsmenConfigRepository : ResettableState<SocialMediaLocal> {
    override val state = MutableValue2<SocialMediaLocal?>(null)

    /** The social media API, built anew from the current base URL (the sync reads it so). */
    val client: SocialMediaApi get() = createApi()

    fun createApi(): SocialMediaApi {
        val b = CraftsmenPlugin.serviceProvider.environment.baseUrl

        val additionalInterceptors = emptyList<Interceptor>()

        val serviceFactory = CraftsmenPlugin.coreServices.serviceFactory

        val interceptors = listOf<Interceptor>(
            UnprocessableEntityInterceptor(),
            BusinessErrorInterceptor()
        )

        // This list is always empty, because additionalInterceptors is always an empty list.
        val okHttpNetworkInterceptors = buildList<Interceptor> {
            addInterceptors(additionalInterceptors)
        }

        val pq = RetrofitConfiguration(
            baseUrl = b,
            interceptors = interceptors,
            networkInterceptors = okHttpNetworkInterceptors
        )

        // Rebuilds the configuration from the current base URL on every call, so the factory's
        // getOrCreate decides whether an instance is reused.
        return serviceFactory
            .getOrCreate<SocialMediaApi>(
                SocialMediaApi::class.java,
                pq,
            )
    }

    suspend fun fetch(
        requestBody: SocialMediaBody?
    ) {
        // The network call runs on the IO dispatcher. If it throws, state keeps its previous value
        // and the exception reaches the caller.
        withContext(Dispatchers.IO) {
            state.value = createApi().fetchSocialMedia(requestBody)
        }
    }
}

/** Adds the additional network interceptors to the list being built (the other service builders' DefaultNetworkInterceptors.addAll). */
private fun MutableList<Interceptor>.addInterceptors(additional: List<Interceptor>) {
    DefaultNetworkInterceptors.addAll(this, additional)
}

/**
 * The repository's fetch with the edited links: a given body is posted first (reading and posting share the path),
 * then the links are read back and kept as stored, missing ones as empty strings (as the review sync stores them).
 */
private suspend fun SocialMediaApi.fetchSocialMedia(body: SocialMediaBody?): SocialMediaLocal {
    if (body != null) postSocialMediaUrl(body)
    val network = fetchSocialMedia()
    return SocialMediaLocal(
        facebook = network.facebook ?: "",
        instagram = network.instagram ?: "",
        linkedIn = network.linkedin ?: "",
        pinterest = network.pinterest ?: "",
        website = network.website ?: "",
        xing = network.xing ?: "",
    )
}
