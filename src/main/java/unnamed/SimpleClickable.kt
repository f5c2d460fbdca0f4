package unnamed

import androidx.compose.ui.Modifier

/** A plain tap target (BottomSheetKt3's close row): the tree's clickableItem. */
fun Modifier.simpleClickable(onClick: () -> Unit): Modifier = clickableItem(onClick)
