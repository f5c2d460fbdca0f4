package unnamed

/**
 * The craftsman's profile names as AppLinkUtils.fromSpec reads them from the profile response (all three required).
 * CachedApiClient caches the same value under the name StringResult.
 */
data class TextResult(
    val profileName: String,
    val firstName: String,
    val lastName: String,
) {
    /** The craftsman's name as the messenger reply notification shows it: the profile name. */
    val text: String get() = profileName
}
