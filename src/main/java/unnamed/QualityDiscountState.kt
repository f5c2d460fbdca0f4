/*
 * Holds four observable state objects for a quality discount: a current percentage created from
 * the float -1, a maximum created from the int -1, a nullable description starting as null, and a
 * string URL. The three getters return the same objects as their fields.
 */
package unnamed

class QualityDiscountState(i: Int = -1) {
    @JvmField
    val qualityDiscountCurrentPercentage: DiscountHolder

    @JvmField
    val qualityDiscountMaxPercentage: DiscountIdentifiers

    @JvmField
    val qualityDiscountDescription: MutableState2<String?>

    @JvmField
    val qualityDiscountUrl: MutableState2<String>

    val currentPercentage: DiscountHolder get() = qualityDiscountCurrentPercentage
    val maxPercentage: DiscountIdentifiers get() = qualityDiscountMaxPercentage
    val url: MutableState2<String> get() = qualityDiscountUrl

    init {
        val currentPercentage = FloatStateFactory.createFloatState(-1.0f)
        val maxPercentage = IntStateFactory.createIntState(-1)
        val description = SnapshotStateFactory.mutableStateOf<String?>(null)
        val url = SnapshotStateFactory.mutableStateOf("")
        qualityDiscountCurrentPercentage = currentPercentage
        qualityDiscountMaxPercentage = maxPercentage
        qualityDiscountDescription = description
        qualityDiscountUrl = url
    }
}
