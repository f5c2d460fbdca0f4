/*
 * Applies new settings to a RememberObserverHolder, replacing its mapper, payload and args, and
 * re-registering it when its registry or tag changed.
 */
package unnamed

class StateUpdateAction(
    val target: RememberObserverHolder,
    val mapper: ValueSaver<Any?, out Any>,
    val source: AdaptiveInfo3,
    val tag: String?,
    val payload: Any?,
    val args: Array<out Any?>
) : () -> Unit {
    override fun invoke() {
        val target = target
        var needResubscribe = false
        if (target.registry !== source) {
            target.registry = source
            needResubscribe = true
        }
        if (target.tag != tag) {
            target.tag = tag
            needResubscribe = true
        }
        target.mapper = mapper
        target.payload = payload
        target.args = args

        val oldValueHolder = target.amounts
        // A holder with no amounts yet is not re-registered here even when registry or tag
        // changed; otherwise the old one is disposed and cleared first.
        if (oldValueHolder != null && needResubscribe) {
            oldValueHolder.dispose()
            target.amounts = null
            target.register()
        }
    }
}
