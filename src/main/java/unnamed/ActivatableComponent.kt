package unnamed

/**
 * Extends SlotVisitor, so every implementer must also supply the visitor members.
 */
interface ActivatableComponent : SlotVisitor {
    fun deactivate()
    fun bindHost(host: a00)
}
