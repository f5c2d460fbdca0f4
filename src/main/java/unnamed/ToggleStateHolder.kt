package unnamed

import androidx.compose.runtime.State

/**
 * The state of a card of uploaded files with a clickable title row (StateComponents' ItemCard): the
 * title row's text and whether it is clickable, the card's title above it, whether more items are
 * loading, the files shown, and what a file's action button does.
 */
class ToggleStateHolder(
    val title: State<String>,
    val subtitle: State<String?>,
    val enabled: State<Boolean>,
    val expanded: State<Boolean>,
    val items: List<CertificatesFile>,
    val onItemAction: (CertificatesFile) -> Unit,
)
