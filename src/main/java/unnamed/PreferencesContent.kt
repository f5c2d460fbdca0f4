/*
 * Composable that renders only the text of the given button state.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
public fun PreferencesContent(content: ButtonState) {
    TextComposable(content.text)
}
