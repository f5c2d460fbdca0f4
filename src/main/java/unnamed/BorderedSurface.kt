package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The text field's bordered surface (FocusableTextFieldContent): a Material 3 card in [borderShape] with the
 * card colours [textStyle], the elevation [background] and the outline [border], holding [content].
 */
@Composable
fun BorderedSurface(
    modifier: Modifier,
    borderShape: FieldShape,
    textStyle: CardColors,
    background: CardElevation,
    border: BorderLine,
    content: @Composable ColumnScope.() -> Unit,
) = Card(
    modifier = modifier,
    shape = borderShape,
    colors = textStyle,
    elevation = background,
    border = BorderStroke(border.strokeWidth, border.color),
    content = content,
)
