package unnamed

/**
 * The other image-state callback of the customer header's image (StatusTextField): the image
 * finished (loaded or failed), so the [loading] flag the spinner overlay reads is set to false.
 */
class ImageLoadedLambda(private val loading: MutableValue<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?) {
        (loading as MutableValue<Boolean>).value = false
    }
}
