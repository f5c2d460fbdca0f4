package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import okhttp3.Interceptor

class CraftsmanProfileSource(
    private val publicPairId: String,
) : ResettableState<PartnerProfile> {
    /**
     * Starts null until a profile is stored.
     */
    override val state: MutableValue<PartnerProfile?> = mutableValueOf(null)

    /** Loads the craftsman's main info into [state] (PairQuoteViewModel.loadQuote). */
    suspend fun refresh() {
        fetch()
    }

    /** Fetches the main info anew, stores it in [state] and returns it (PairQuoteViewModel's pair info). */
    suspend fun fetch(): PartnerProfile? {
        val profile = createService().fetchMainInfo().toPartnerProfile()
        state.value = profile
        return profile
    }

    /** Saves the edited main info (LoadMainInfoCoroutine). */
    suspend fun updateMainInfo(body: MainInfoBody) = createService().updateMainInfo(body)

    /** The id a file upload goes to (FileUploadCoroutine3): the pair this source was made for. */
    val resourceId: String
        get() = publicPairId

    companion object {

        /** The service of [source] (FileUploadCoroutine3's upload), as [createService] builds it. */
        fun apiOf(source: CraftsmanProfileSource): CraftsmanProfileApi = source.createService()

        fun CraftsmanProfileSource.createService(): CraftsmanProfileApi {
            val serviceProvider = CraftsmenPlugin.serviceProvider

            val configuration: RetrofitConfiguration = RetrofitConfiguration(
                baseUrl = serviceProvider.endpoint.baseUrl,
                networkerInterceptors = buildList {
                    // No extra interceptors are passed, so the list holds only what
                    // addInterceptors adds.
                    addInterceptors(this, emptyList<Interceptor>())
                },
                responseInterceptors = listOf<Interceptor>(
                    UnprocessableEntityInterceptor(0),
                    BusinessErrorInterceptor(0),
                ),
            )
            // The service comes from the plugin's factory with the configuration built above.
            return CraftsmenPlugin.pluginSettings.serviceFactory.getOrCreate(
                service = CraftsmanProfileApi::class.java,
                configuration = configuration,
            )
        }

        /**
         * [ServiceFactory.getOrCreate] under the parameter name createService passes the service class by
         * (scoped here: a top-level extension of that signature clashes with ServiceFactoryGetOrCreate.kt's).
         */
        @Suppress("EXTENSION_SHADOWED_BY_MEMBER")
        private fun <T : Any> ServiceFactory.getOrCreate(service: Class<T>, configuration: RetrofitConfiguration): T =
            getOrCreate(apiClass = service, configuration = configuration)
    }
}

/** The network interceptors createService adds: the given ones (none; CraftsmenConfigRepository's list does the same). */
private fun addInterceptors(target: MutableList<Interceptor>, additional: List<Interceptor>) {
    DefaultNetworkInterceptors.addAll(target, additional)
}

/**
 * The main info as the profile state holds it, as CraftsmanProfileLoadLambda maps it: missing texts
 * become "", an unknown or missing size or experience UNSET (null values logged in debug builds),
 * verified only when isSmallBusiness is exactly true.
 */
private fun MainInfoResponse.toPartnerProfile(): PartnerProfile {
    logNullResponse(description, "description")
    logNullResponse(name, "name")
    logNullResponse(profilePictureUrl, "profilePictureUrl")
    logNullResponse(numberOfEmployees, "numberOfEmployees")
    logNullResponse(yearsOfExperience, "yearsOfExperience")
    return PartnerProfile(
        description = description ?: "",
        name = name ?: "",
        numberOfEmployees = EmployeeCount.values().firstOrNull { it.value == numberOfEmployees } ?: EmployeeCount.UNSET,
        profilePictureUrl = profilePictureUrl.orEmpty(),
        yearsOfExperience = YearsOfExperience.values().firstOrNull { it.value == yearsOfExperience } ?: YearsOfExperience.UNSET,
        isVerified = isSmallBusiness == true,
    )
}
