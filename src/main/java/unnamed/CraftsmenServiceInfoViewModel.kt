/*
 * Fetches the services overview and maps its banner, services, certificates and quote-template
 * parts into observable state, and also sends banner update requests. Both suspend functions get
 * their API client from serviceApi, which asks the plugin's service registry for the interface
 * with fixed interceptors. loadServiceInfo publishes the banner first and the combined
 * ServiceBundle last, and the state property exposes that bundle.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import okhttp3.Interceptor

class CraftsmenServiceInfoViewModel : ResettableState<ServiceBundle> {
    val serviceInfoState = mutableObservableValueOf<ServiceBundle?>(null)
    val certificateInfoState = mutableObservableValueOf<BannerData?>(null)

    override val state: QueryListState<ServiceBundle?>
        get() = serviceInfoState

    /**
     * Only delegates to the inherited clear.
     */
    override fun clear() {
        super.clear()
    }

    suspend fun loadCraftsmenService(bannerId: String) {
        val request = ArchiveConfigRequest(bannerId, true)
        // The banner state is cleared before the request is sent, so it is already null even if
        // the update throws.
        certificateInfoState.value = null
        serviceApi(ProfileSettingsApi::class.java).updateBanner(request)
    }

    suspend fun loadServiceInfo() {
        // If this fetch throws, neither state is changed by this call.
        val response = serviceApi(ServicesOverviewApi::class.java).fetchServicesOverview()
        
        // A missing banner sets the state to null, which clears any banner shown before.
        val bannerData = response.banner?.let { PreferenceMappers.toBannerModel(it) }
        certificateInfoState.value = bannerData

        // Each section becomes a model only when its navigationUrl is present and not blank, and
        // otherwise stays null. A missing list becomes empty, and a null hasOpenTasks counts as
        // false.
        val serviceNavigationLink = response.services?.let { services ->
            services.navigationUrl?.takeIf { !it.isBlank() }?.let { navigationUrl ->
                NavigationLink(navigationUrl, services.services ?: emptyList(), services.hasOpenTasks == true)
            }
        }
        // Each mapped section is reported under its own name, whether it came out null or not.
        MappingDiagnostics.report(serviceNavigationLink, "ServiceInfo")

        val certificateRequest = response.certificates?.let { certificates ->
            certificates.navigationUrl?.takeIf { !it.isBlank() }?.let { navigationUrl ->
                NavigationRequest(
                    navigationUrl = navigationUrl,
                    mandatoryCount = certificates.mandatoryCount.orZero(),
                    optionalCount = certificates.optionalCount.orZero(),
                    openInBrowser = certificates.hasOpenTasks == true
                )
            }
        }
        MappingDiagnostics.report(certificateRequest, "CertificatesInfo")

        val navigationTemplates = response.quoteTemplates?.let { quoteTemplates ->
            quoteTemplates.navigationUrl?.takeIf { !it.isBlank() }?.let { navigationUrl ->
                NavigationTemplates(
                    navigationUrl = navigationUrl,
                    templates = quoteTemplates.quoteTemplates ?: emptyList()
                )
            }
        }
        MappingDiagnostics.report(navigationTemplates, "QuoteTemplateInfo")

        // The bundle is published in a single assignment after all three sections are mapped, so
        // observers never see a partly filled result.
        val bundle = ServiceBundle(serviceNavigationLink, certificateRequest, navigationTemplates)
        serviceInfoState.value = bundle
    }

    /**
     * Looks up the client on every call, using the plugin's current base URL and its service
     * registry.
     */
    private fun <T : Any> serviceApi(serviceClass: Class<T>): T {
        val baseUrl = CraftsmenPlugin.getApiUrls().baseUrlSource.resolve()
        val additionalInterceptors = emptyList<Interceptor>()
        val serviceRegistry = CraftsmenPlugin.getServiceCreator().serviceRegistry
        val interceptors = listOf<Interceptor>(PluginInterceptor(0), ServiceInterceptor(0))
        // The network list is built by appending an additional list that is always empty here.
        val networkInterceptors = buildList<Interceptor> {
            InterceptorListBuilder.append(this, additionalInterceptors)
        }
        return serviceRegistry
            .getOrCreate(serviceClass, ApiRequest(
                baseUrl = baseUrl,
                interceptors = interceptors,
                networkInterceptors = networkInterceptors
            ))
    }
}

/** The banner update under the name this view model calls it by (the same PUT of the profile settings banner). */
private suspend fun ProfileSettingsApi.updateBanner(body: BannerSettingsBody) = updateBannerSettings(body)
