/*
 * Disposes each registered key in the wrapped renderer, when one is set, before saving the
 * registry's state.
 */
package unnamed

internal object MapMergeFunction : Function2<RestorationRequest, ComposableSaveableHolder, Map<String, List<Any>>?> {
    override fun invoke(filter: RestorationRequest, original: ComposableSaveableHolder): Map<String, List<Any>>? {
        (original.wrappedHolder.value as ContentRenderer<Any>?)
            ?.run { original.registeredKeys.forEach(this@run::dispose) }
        // An empty saved map is returned as null.
        return original.registry.saveState().takeIf(Map<String, List<Any>>::isNotEmpty)
    }
}
