package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The primary action button with its own content ([primaryButton]). */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    content: @Composable ButtonContentScope.() -> Unit,
) = primaryButton(modifier, onClick, enabled, content)

/** The primary action button labelled [text], showing progress while [isLoading] ([LoadingPrimaryButton]). */
@Composable
fun PrimaryButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    isLoading: Boolean = false,
) = LoadingPrimaryButton(modifier, text, onClick, enabled, isLoading)
