package unnamed

import androidx.compose.runtime.Composable

/** A tappable section whose tap opens [text] (the section's link), as the service overview draws its sections (OverviewSection). */
@Composable
internal fun LabeledContent(text: String, content: @Composable () -> Unit) = OverviewSection(text, content)
