/*
 * Provides a static factory that wraps a SetStorage in an ImmutableSetView.
 */
package unnamed

open class HolderFactory : Parser {

    companion object {
        @JvmStatic
        fun createHolder(storage: SetStorage): ImmutableSetView<*> {
            return ImmutableSetView(storage)
        }
    }
}
