@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer

/*
 * The runtime helpers that hand-compiled layout nodes call (Compose's Updater.set, the key-hash update,
 * invalidApplier and updateChangedFlags), as top-level functions of the package.
 */

/** The node applier of Compose UI (the applier a layout node needs). */
internal typealias UiApplier = androidx.compose.ui.node.UiApplier

/** Updater.set: on insert, or when [value] differs from the remembered one, remembers it and applies [block] to the node. */
fun <N, V> updateNode(composer: Composer, value: V, block: N.(V) -> Unit) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply(value, block)
    }
}

/** Remembers the composite [key] hash and applies [value] through [block] (the caller checked that it changed). */
fun <N> updateCompositeKeyHash(value: Int, composer: Composer, key: Int, block: N.(Int) -> Unit) {
    composer.updateRememberedValue(key)
    composer.apply(value, block)
}

/** Throws: a node was emitted under a composer whose applier isn't the expected one. */
fun invalidApplier() = androidx.compose.runtime.invalidApplier()

/** The changed flags of a restarted composable call. */
fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
