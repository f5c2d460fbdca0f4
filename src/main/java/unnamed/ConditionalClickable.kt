package unnamed

import androidx.compose.ui.Modifier

/** A tap target only while [condition] holds (BottomSheetKt3's strip, clickable when the sheet is dismissible). */
fun Modifier.conditionalClickable(condition: Boolean, onClick: () -> Unit): Modifier =
    if (condition) clickableItem(onClick) else this
