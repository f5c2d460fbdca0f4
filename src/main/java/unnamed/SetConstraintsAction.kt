/*
 * Applies the stored constraints to the object reached through a() and S0(), and throws
 * NullPointerException if that object is null.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

internal class SetConstraintsAction(
    val owner: androidx.compose.ui.node.LayoutNodeLayoutDelegate,
    val measurementConstraints: Constraints
) : Function0<Unit> {
    override fun invoke() {
        val delegate = owner.a().S0()!!
        delegate.applyConstraints(measurementConstraints)
    }
}
