/*
 * A three-argument function that returns AnimationSpecs.tween(150, 0, null, 6), built between
 * startReplaceGroup and endReplaceGroup on the composer. instance is a shared object.
 */
package unnamed

class ContentSlotFactory(arity: Int) : (Any?, Any?, Int) -> CacheConfig {

    override fun invoke(segment: Any?, composer: Any?, changed: Int): CacheConfig {
        val slotComposer = composer as SlotComposer
        slotComposer.startReplaceGroup(-1868044898)
        val spec = AnimationSpecs.tween<Float>(150, 0, null, 6)
        slotComposer.endReplaceGroup()
        return spec
    }

    companion object {
        val instance = ContentSlotFactory(3)
    }
}
