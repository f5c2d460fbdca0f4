package unnamed

/**
 * LazyDependencies.analyticsLazy's initializer: the route of the "new quote template" screen, its native
 * handler ("profile_templates_new") paired with its web handler ("profile_templates_new_web"). The route
 * list (RouteListProvider) puts it right after the template edit route (CacheSupplier).
 */
class AnalyticsSupplier : () -> Any? {
    override fun invoke(): Any? = AppLinkEnforcer(QuoteTemplateEditDestination2(), ParentFragmentAppLink("profile_templates_new_web"))
}
