/*
 * Acts as a single modifier element around a delegate. Chaining goes through ModifierUtils.chain,
 * foldIn applies the operation once to this wrapper, and resolve returns the wrapper unchanged
 * whatever the density or parent data.
 */
package unnamed

import androidx.compose.ui.Modifier

class ModifierWrapper(
    val delegate: Delegate
) : ModifierResolver {
    override fun then(other: Modifier): Modifier =
        ModifierUtils.chain(this, other)
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = TextUtilsKt.test(this, predicate)

    override fun resolve(density: Density, parentData: Any): Any = this

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = operation.invoke(initial, this)
}
