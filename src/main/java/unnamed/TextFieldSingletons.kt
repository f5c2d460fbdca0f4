/*
 * Holds one composable lambda, created once, that draws its label argument in bold by calling
 * J94.b with a style read from the composer.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer
object TextFieldSingletons {
    val textFieldContent = composableLambdaInstance(-2106567702, false) { label: String, composer: Composer, changed: Int ->
        var computeIfChanged = changed
        // If the caller left the label's change bits unset, they are filled in here: 4 when
        // composer.changed(label) is true, else 2.
        if ((computeIfChanged and 6) == 0) {
            computeIfChanged = computeIfChanged or if (composer.changed(label)) 4 else 2
        }
        // For example, an unchanged label gives 2 | 16 = 18, which masks to 18, so the body may be
        // skipped. A changed label gives 20, which masks to 16, so the body runs.
        if ((computeIfChanged and 19) != 18 || !composer.skipping) {
            val style = (composer.consume(Hk4.a_4) as Dk4).e
            // The first int argument forwards the label's change bits (masked by 14), so the
            // callee can skip work for an unchanged label.
            J94.b(
                label, null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                style,
                composer,
                (computeIfChanged and 14) or 196608,
                0,
                65502
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
