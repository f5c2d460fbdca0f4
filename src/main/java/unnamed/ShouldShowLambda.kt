/*
 * Yields true when alwaysShow is set, otherwise only when the drag offset is above 0.5; exactly
 * 0.5 gives false.
 */
package unnamed

internal class ShouldShowLambda(val state: DragState, val alwaysShow: Boolean) : kotlin.jvm.functions.Function0<Boolean> {
    override fun invoke(): Boolean {
        return if (alwaysShow) true else state.dragOffset.currentValue() > 0.5f
    }

}
