/*
 * Composer extensions that store a value in the current slot and apply it to the node when it
 * differs from the remembered value or the group is being inserted. A wrapper exposes the
 * runtime's changed-flags helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.updateChangedFlags

fun <T> Composer.setIfChanged(newState: T, amount: (T, T) -> Unit) {
    if (inserting || rememberedValue() != newState) {
        updateValue(newState)
        updateNode(this, newState, amount)
    }
}

fun <T> Composer.updateIfChanged(value: T, block: (T, T) -> Unit) {
    if (inserting || rememberedValue() != value) {
        updateValue(value)
        // On first insertion, updateIfChanged only stores the value and skips the node update,
        // unlike setIfChanged.
        if (!inserting) {
            updateNode(this, value, block)
        }
    }
}

/** Compose runtime's changed-flags helper for restart lambdas (updateChangedFlags), as ContentLambda36 calls it. */
object ComposeUpdaterKt {
    fun changedFlags(flags: Int): Int = updateChangedFlags(flags)
}
