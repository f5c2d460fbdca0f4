package unnamed

/**
 * An image-state callback of the customer header's image (StatusTextField): once called, the
 * image has finished loading, so the [loading] flag the spinner overlay reads is set to false.
 */
class ImageLoadingLambda(private val loading: MutableValue<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?) {
        (loading as MutableValue<Boolean>).value = false
    }
}
