/*
 * Exposes Compose's internal row measure policy to callers that hold a Composer and a changed
 * mask. The file-level suppressions allow the internal function to be reached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Compose foundation's RowKt under its lost name: `a` is rowMeasurePolicy, called in compiled form. */
object ru3 {
    /**
     * Held as a composable lambda so it can be called with the Composer appended.
     */
    private val rowPolicyOf: @Composable (Arrangement.Horizontal, Alignment.Vertical) -> MeasurePolicy =
        { horizontal, vertical -> androidx.compose.foundation.layout.rowMeasurePolicy(horizontal, vertical) }

    /**
     * The cast relies on composable lambdas accepting the Composer and the changed mask as
     * trailing arguments at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        (rowPolicyOf as Function4<Arrangement.Horizontal, Alignment.Vertical, Composer, Int, MeasurePolicy>)
            .invoke(horizontal, vertical, composer, changed)
}
