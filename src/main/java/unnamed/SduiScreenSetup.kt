package unnamed

import androidx.compose.runtime.Composable

/**
 * The set-up step SduiScreen runs first on every composition, called with two nulls (its only call).
 * Nothing in the tree says what the two arguments carry or what the step prepares, so with both
 * null it draws and changes nothing.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SduiScreenSetup(first: Any?, second: Any?) {
}
