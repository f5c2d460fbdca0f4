package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Shapes
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The profile tile row's click (TileScreens: the whole row opens the tile's action). */
fun Modifier.tileClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** The profile tile's card shape: the theme's medium shape (the compiled tile reads that slot of the shapes). */
val Shapes.tileShape: Shape get() = medium

/** A text size or line height of [value] sp (TileScreens' `lineHeight = textUnit(16)`). */
fun textUnit(value: Int): TextUnit = value.sp
