/*
 * Each setter overwrites one field of the given PartnerApplication and does nothing else, so
 * nothing here builds, checks or combines the bundles, and a second call keeps the later bundle.
 */
package unnamed

/** Sets the service bundles that PartnerApplication.inject() builds (its members injector). */
object PartnerApplicationInjector {
    @JvmStatic
    fun injectCoreServices(instance: PartnerApplication, coreServices: AppServices2) {
        instance.coreServices = coreServices
    }

    @JvmStatic
    fun injectPluginServices(instance: PartnerApplication, pluginServices: CorePluginServices) {
        instance.pluginServices = pluginServices
    }

    @JvmStatic
    fun injectHomeServices(instance: PartnerApplication, homeServices: HomeServices) {
        instance.homeServices = homeServices
    }
}
