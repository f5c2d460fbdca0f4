package unnamed

import androidx.compose.ui.graphics.Color

/** The gray of an amount box's 1 dp outline (DiscountEditor's discount amount box): Compose's plain gray. */
val OutlineGray: Color = Color.Gray
