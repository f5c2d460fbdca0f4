/*
 * Function object that builds a new BottomSheetScope for its fixed position on each call.
 */
package unnamed

class BottomSheetScopeFactory(private val position: Int) : () -> BottomSheetScope {
    override fun invoke(): BottomSheetScope {
        return BottomSheetScope(position)
    }
}
