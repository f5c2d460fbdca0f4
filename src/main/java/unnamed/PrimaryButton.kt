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

/**
 * The labelled primary button in the positional form the appointment proposal form calls, with eight further
 * optional slots it always leaves null (nothing in the tree gives them a meaning).
 */
@Composable
fun PrimaryButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean,
    isLoading: Boolean,
    @Suppress("UNUSED_PARAMETER") slot1: Any?,
    @Suppress("UNUSED_PARAMETER") slot2: Any?,
    @Suppress("UNUSED_PARAMETER") slot3: Any?,
    @Suppress("UNUSED_PARAMETER") slot4: Any?,
    @Suppress("UNUSED_PARAMETER") slot5: Any?,
    @Suppress("UNUSED_PARAMETER") slot6: Any?,
    @Suppress("UNUSED_PARAMETER") slot7: Any?,
    @Suppress("UNUSED_PARAMETER") slot8: Any?,
) = LoadingPrimaryButton(modifier, text, onClick, enabled, isLoading)
