package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A document row of an optional certificate section (OptionalCertificates over section.documents): the
 * same MenuEntry row as a certificate card's file (FileItem).
 */
@Composable
fun MenuEntryItem(modifier: Modifier, entry: MenuEntry) = FileItem(modifier, entry)
