package unnamed

/**
 * IncludeNewVideoWebFragment's URL matcher, built lazily: the handler of "profile_videos_new_web"
 * ([ProfileVideosNewWebNavigator], whose fallback fragment is that web fragment).
 */
class RequestCachePolicyProvider : () -> RequestCachePolicy {
    override fun invoke(): RequestCachePolicy = ProfileVideosNewWebNavigator()
}
