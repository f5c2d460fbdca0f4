package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * CardSectionKt's [CardSection] in its compiled call form (ShareCardComposables' share card): its nine arguments
 * (null where [defaults] marks one left at its default: bit 0 modifier, 1 titleModifier, 2 contentModifier,
 * 3 verticalArrangement, 4 horizontalAlignment, 5 showContent, 6 isHighlighted, 7 isRequired, 8 label), then the
 * content as a composable lambda over a column scope, the composer and the changed / defaults flags. The content
 * is laid out in a column of the same arrangement inside the section's own (which hands it its column scope).
 */
fun CardSection(
    modifier: Modifier?,
    titleModifier: Modifier?,
    contentModifier: Modifier?,
    verticalArrangement: Arrangement.Vertical?,
    horizontalAlignment: Alignment.Horizontal?,
    showContent: Boolean,
    isHighlighted: Boolean,
    isRequired: Boolean,
    label: String?,
    content: ComposableLambda,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    defaults: Int,
) {
    fun given(index: Int) = (defaults and (1 shl index)) == 0
    val arrangement = if (given(3) && verticalArrangement != null) verticalArrangement else Arrangement.Top
    val alignment = if (given(4) && horizontalAlignment != null) horizontalAlignment else Alignment.Start
    val body: @Composable () -> Unit = {
        CardSection(
            modifier = if (given(0)) modifier ?: Modifier else Modifier,
            titleModifier = if (given(1)) titleModifier ?: Modifier else Modifier,
            contentModifier = if (given(2)) contentModifier ?: Modifier else Modifier,
            verticalArrangement = arrangement,
            horizontalAlignment = alignment,
            showContent = if (given(5)) showContent else true,
            isHighlighted = if (given(6)) isHighlighted else false,
            isRequired = if (given(7)) isRequired else false,
            label = if (given(8)) label else null,
        ) {
            Column(verticalArrangement = arrangement, horizontalAlignment = alignment) {
                content.invoke(this, currentComposer, 6)
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
