/*
 * Returns the first item whose productCode equals the product's lower-case name, or null when the
 * list is null or nothing matches.
 */
package unnamed

class BadgeCountMatcher : suspend (List<BadgeCountLocal>?, FeatureArea?) -> BadgeCountLocal? {
    override suspend fun invoke(items: List<BadgeCountLocal>?, product: FeatureArea?): BadgeCountLocal? {
        return items?.firstOrNull {
            it.productCode == product?.let { f -> f.toLowerCaseName() }
        }
    }
}
