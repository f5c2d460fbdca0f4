/*
 * Builds a top-aligned column that holds a 20dp gap, the title from the state holder, a 10dp gap,
 * and a search field bound to the holder's input. The field shows a placeholder loaded from a
 * string resource. It allows unlimited lines but is capped at 60dp tall. The bottom sheet scope is
 * passed into the field state as its extra value.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ScrollableContent(
    modifier: Modifier?,
    state: FaqInputStateHolder,
    scrollState: BottomSheetScope,
) {
    Column(
        modifier = modifier ?: Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(20.dp))

        TextComposable(
            text = state.title,
            color = ColorTokens.getKgH(ColorKeys.title.current),
            style = LocalTypography.title.current.titleSmall
        )

        Spacer(modifier = Modifier.height(10.dp))

        // The placeholder text is resolved by resource id on each composition.
        val placeholder = PlaceHolder(
            text = mutableStateOf(ResourceStrings.getStringResource(2131951894))
        )

        // maxLines is Int.MAX_VALUE, so text may wrap freely, while heightIn caps the field's
        // height at 60dp.
        SearchTextField(
            modifier = Modifier.heightIn(max = 60.dp),
            state = TextFieldState2(
                text = state.input,
                placeHolder = placeholder,
                maxLines = mutableStateOf(Int.MAX_VALUE),
                extra = scrollState
            )
        )
    }
}

/** The title colour reader in the call form this file uses (the scheme's onSurface, as KgValueReaders reads it). */
private fun ColorTokens.getKgH(scheme: androidx.compose.material3.ColorScheme): androidx.compose.ui.graphics.Color =
    KgValueReaders.getKgH(scheme)

/** The search field over a [TextFieldState2], handed on in the tree's [TextFieldState] form (same states). */
@Composable
private fun SearchTextField(modifier: Modifier, state: TextFieldState2) =
    SearchTextField(modifier = modifier, state = state.toTextFieldState())
