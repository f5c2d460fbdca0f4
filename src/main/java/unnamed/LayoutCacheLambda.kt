/*
 * Builds the owner's brush outline for the current draw size, layout direction and density. It
 * stores the outline in resultRef, so the caller reads the result from that reference after
 * invoking this.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import kotlin.jvm.internal.Ref

class LayoutCacheLambda(private val resultRef: Ref.ObjectRef<ShapeOutline>,
                        private val owner: BorderNode,
                        private val density: DelegatingDrawScope) : Function0<Unit> {
    override fun invoke() {
        resultRef.element = owner.brush.create(density.drawSize(), density.getLayoutDirection(), density)
    }
}
