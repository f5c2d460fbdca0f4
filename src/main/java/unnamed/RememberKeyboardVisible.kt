package unnamed

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState

/** Whether the software keyboard is open, updated as the IME insets change. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun rememberKeyboardVisible(): State<Boolean> = rememberUpdatedState(WindowInsets.isImeVisible)
