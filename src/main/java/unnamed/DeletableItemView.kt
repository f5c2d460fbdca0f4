/*
 * Draws an editable text field with a trash button to its right. The field column takes all width
 * the fixed 40 dp button leaves. The caller's state supplies the text and placeholder. The delete
 * click only calls the callback, so any removal is up to the caller.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.text.TextStyle

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * modifier goes to the decoration box that draws the border, while textViewModifier goes to the
 * text field itself. Mixing them up would move padding and border onto the wrong element.
 */
@Composable
fun deletableItem(
    modifier: Modifier,
    state: TextFieldState,
    onDeleteClick: () -> Unit,
    borderStyle: TextFieldBorderStyle = DefaultBorderStyle(),
    textStyle: TextStyle = LocalTypography.current.bodyLarge,
    textViewModifier: Modifier = Modifier.padding(bottom = 4.dp),
    focusRequester: FocusRequester = remember { FocusRequester() },
    interactionSource: MutableInteractionSource =
        remember {
            MutableInteractionSource()
        },
) {
  Row(
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.Top,
  ) {
    // weight(1f) lets the column fill the row after the button is measured, and SpaceBetween
    // pushes the button to the end.
    Column(
        modifier = Modifier.weight(1f),
    ) {
      // The placeholder slot shows text only when state.placeholder is non-null; otherwise it
      // stays empty.
      BasicTextField(
          state = state,
          textStyle = textStyle,
          modifier = textViewModifier,
          decorator =
              TextFieldDecorationBox(
                  modifier,
                  state,
                  borderStyle,
                  focusRequester,
                  interactionSource,
              ),
          placeholder = {
            state.placeholder?.let { placeholder ->
              Text(
                  text = placeholder,
                  color =
                      LocalTheme.current.v2.colors.content.tertiary,
              )
            }
          },
      )
    }

    // The whole 40 dp bordered box is the click target, larger than the 20 dp icon inside it.
    Box(
        modifier = Modifier
            .padding(top = 1.dp)
            .padding(horizontal = 4.dp)
            .size(40.dp)
            .border(Shapes.medium)
            .clickable { onDeleteClick() },
        contentAlignment = Alignment.Center,
    ) {
      Icon(
          painter = painterResource(R.drawable.trash),
          contentDescription = null,
          modifier = Modifier.size(20.dp),
          tint = contentSecondaryColor(LocalColors.current),
      )
    }
  }
}
