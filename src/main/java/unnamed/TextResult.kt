package unnamed

/**
 * The craftsman's profile names as AppLinkUtils.fromSpec reads them from the profile response (all three required).
 * CachedApiClient caches the same value under the name StringResult.
 */
data class TextResult(
    val profileName: String,
    val firstName: String,
    val lastName: String,
)
