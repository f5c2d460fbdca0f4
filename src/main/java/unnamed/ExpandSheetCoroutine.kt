/*
 * Animates the host's sheet to its expanded value, reusing the velocity the sheet state last
 * recorded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.internal.animateTo
import androidx.compose.material3.SheetValue

class ExpandSheetCoroutine(private val host: CancellableJob) {
    suspend operator fun invoke() {
        val state = host.sheet
        state.animateTo(SheetValue.Expanded, state.lastVelocity)
    }
}
