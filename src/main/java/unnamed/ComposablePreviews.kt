/*
 * Holds preview content: a bell icon lambda, plus two bottom-sheet bodies built in init that
 * differ only in the length of their filler text.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

internal object ComposablePreviews {
    /**
     * Bell drawable at 20dp, tinted from the theme, with no content description.
     */
    internal val iconLambda: @Composable() (() -> Unit) = {
        GlideIcon(
            iconRes =painterResource(R.drawable.ic_bell),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = LocalTheme.current.iconTint
        )
    }
    init {
        // Filler comes from a RoundRobinSupplier given a fresh zero IntRef and the LoremText word
        // count, capped at 20 items joined by spaces; the sequenceOf wrapper just returns that one
        // string.
        val layout: @Composable() (LayoutScope.() -> Unit) = {
            Text("Hello BottomSheet")
            Spacer(modifier = Modifier.size(10.dp))
            Text(
                sequenceOf(
                    generateSequence(
                        RoundRobinSupplier(
                            Ref.IntRef(),
                            LoremText.words.size
                        )
                    ).take(20).joinToString(" ")
                ).joinToString()
            )
        }
        // Same as layout, but take(200) allows ten times as many items.
        val cardContent: @Composable() (LayoutScope.() -> Unit) = {
            Text("Hello BottomSheet")
            Spacer(modifier = Modifier.size(10.dp))
            Text(
                sequenceOf(
                    generateSequence(
                        RoundRobinSupplier(
                            Ref.IntRef(),
                            LoremText.words.size
                        )
                    ).take(200).joinToString(" ")
                ).joinToString()
            )
        }
    }
}
