/*
 * Reports whether the store's current progress, converted to a float, is above zero.
 */
package unnamed

class PositiveValueCheck(
    private val store: eh4.d,
) : () -> Boolean {

    override fun invoke(): Boolean = store.progress.value.toFloat() > 0F
}
