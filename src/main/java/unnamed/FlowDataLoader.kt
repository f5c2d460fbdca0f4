/*
 * A clickable node whose pointer input hands tap detection to TapGestures.detectTaps, passing a
 * ScrollEffectCoroutine and a ClipMimeCheck built from this node.
 */
package unnamed

open class FlowDataLoader(
    selectionHandler: SelectionHandler?,
    effectFactory: EffectFactory?,
    enabled: Boolean,
    label: String?,
    componentType: ComponentType?,
    function: Function0<Unit>
) : ClickableNodeBase(
    selectionHandler,
    effectFactory,
    enabled,
    label,
    componentType,
    function
) {
    /**
     * Declared final, so subclasses keep this tap routing.
     */
    final override suspend fun handlePointerInput(scope: ViewHost) {
        TapGestures.detectTaps(scope, ScrollEffectCoroutine(this, null), ClipMimeCheck(this, 1))
    }
}
