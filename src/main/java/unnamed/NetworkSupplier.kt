package unnamed

/**
 * LazyDependencies.networkLazy's initializer: the route of the "include new video" screen, its native
 * handler ("profile_videos_new") paired with its web handler ("profile_videos_new_web"). The route list
 * (RouteListProvider) puts it right after the profile videos route.
 */
class NetworkSupplier : () -> Any? {
    override fun invoke(): Any? = AppLinkEnforcer(ProfileVideosNewRoute(), ProfileVideosNewWebNavigator())
}
