package unnamed

/**
 * Provider chosen by kind. Kind 0 returns the settings. Any other kind combines the DAO's items
 * with home-service changes through a PortalFilter and wraps the result in ItemMapFlow. It throws
 * if there is no application.
 */
class ServiceProviderLambda(val source: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when(kind) {
        0 -> {
            (source as SettingsPreferences).settings
        }
        else -> {
            val flow = (source as PartnerRepository).dao.observeAll()
            val application = ApplicationHolder.getApplication() ?: throw IllegalArgumentException("Required value was null.")
            PartnerRepository.ItemMapFlow(
                FlowCombiner.combine(
                    flow, (application as CoreHomeServicesProvider).provide().homeServices.changes(),
                    PartnerRepository.PortalFilter()
                )
            )
        }
    }
}
