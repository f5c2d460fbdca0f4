/*
 * Builds a SpringFloatAnimation from the source and returns it inside Nu0<Float>.
 */
package unnamed

object ObservableFactory {
    @JvmStatic
    fun wrap(source: eA0): Nu0<Float> {
        val springAnimation = SpringFloatAnimation(source)
        return Nu0(springAnimation)
    }
}
