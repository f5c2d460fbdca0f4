package unnamed

class ActiveProfileFinder(
    var productType: FeatureArea? = null,
    var profiles: List<ProfileIconWidgetState>? = null
) {
    /**
     * The first match wins. With no productType, only a profile with a null productCode matches.
     */
    suspend fun findActiveProfile(): ProfileIconWidgetState? {
        val productCode = productType?.let { ProfileNames.toLowerCaseName(it) }
        return profiles?.firstOrNull { profile -> profile.productCode == productCode }
    }
}
