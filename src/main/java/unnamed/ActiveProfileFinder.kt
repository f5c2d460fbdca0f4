package unnamed

class ActiveProfileFinder(
    var productType: FeatureArea? = null,
    var profiles: List<ProfileIconWidgetLocal>? = null
) {
    /**
     * The first match wins. With no productType nothing matches, as every stored row has a productCode.
     */
    suspend fun findActiveProfile(): ProfileIconWidgetLocal? {
        val productCode = productType?.let { ProfileNames.toLowerCaseName(it) }
        return profiles?.firstOrNull { profile -> profile.productCode == productCode }
    }
}
