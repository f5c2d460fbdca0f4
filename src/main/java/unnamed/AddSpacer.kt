package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Foundation's Spacer with an explicit composer (the form compiled panels call). */
fun addSpacer(composer: Composer, modifier: Modifier) = SpacerComposable.SetNodeContent(composer, modifier)
