/*
 * Helpers over composition-local maps. readLocal looks a local up and falls back to the local's
 * own state. mergeProvided builds a new persistent map from provided values, resolving each one
 * against the previous map.
 */
package unnamed

internal fun <T> readLocal(b: CompositionLocals2, d: LazyState<T>): T {
    val o = b[d]
    return ((o ?: d.getState()) as ValueHolder<T>).map(b) as T
}

internal fun mergeProvided (vs:Array<LazyValueHolder<*>>, b : CompositionLocals2, b1 : CompositionLocals2) : CompositionLocals2 {
    val b2 = PersistentMapFactory.getInstance()
    val a1 = PersistentLocalsMap.PersistentHashMapBuilder()
    a1.map = b2
    a1.ownership = MutabilityToken()
    a1.node = b2.root
    a1.count = b2.size
    a1.builtMap = b2
    for (v in vs) {
        val a2 = v.local
        // Values that may not override an existing local are skipped when the parent already provides it
        if (!v.isAttached) {
            if (b.containsKey(a2)) {
                continue
            }
        }
        // br is b1's existing holder for this local, or null, and resolveState receives it
        // together with v.
        val br = b1[a2] as ValueHolder<Any?>?
        a1[a2] = a2.resolveState(v, br)
    }
    return a1.build()
}
