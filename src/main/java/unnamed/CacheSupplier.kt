package unnamed

/**
 * LazyDependencies.cacheLazy's initializer: the route of the "edit quote template" screen, its native
 * handler ("profile_templates_edit") paired with its web handler ("profile_templates_edit_web"). The route
 * list (RouteListProvider) puts it right after the profile templates route.
 */
class CacheSupplier : () -> Any? {
    override fun invoke(): Any? = AppLinkEnforcer(QuoteTemplateEditLinkHandler(), QuoteTemplateEditDestination())
}
