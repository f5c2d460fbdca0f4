/*
 * Composes a hint row: a padded background box and, when the text has content, a one-line label.
 * Both are placed through references taken from the scope. The scope's helpers hash code is read
 * before these are composed and compared afterwards.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun HintTextContent(
    visible: MutableState2<Unit>,
    scope: AnimatedModifierFactory,
    onClick: () -> Unit,
    text: String,
    style: TextStyle2,
) {
    visible.value = Unit
    val previousHashCode = scope.helpersHashCode

    val (bodyRef, titleRef) = rememberReferences(scope)

    EmptyBox(
        AnimatedModifierFactory.withNodeModifier(
            Modifier.padding(horizontal = 24.dp, vertical = 4.dp),
            bodyRef,
            remember { ConstraintLayoutBuilder }
        ).withColorFilter(shapeOf(2))
            .background(color = LocalColorScheme3.current.backgroundColor, shape = ShapeHolder.RectangleShape)
    )

    if (text.hasContent()) {
        LabelText(
            text = text,
            modifier = AnimatedModifierFactory.withNodeModifier(
                Modifier,
                titleRef,
                remember { EdgeConstraints }
            ),
            color = LocalColorScheme3.current.textColor,
            maxLines = 1,
            style = style
        )
    }

    // The scope's helpers changed while composing this content
    if (scope.helpersHashCode != previousHashCode) {
        // SideEffect runs onClick after this composition is applied, not during it, and is
        // scheduled only in compositions where the hash code changed.
        SideEffect(effect = onClick)
    }
}
