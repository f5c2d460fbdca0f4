package unnamed

import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape

/** The shape of small bordered components (value boxes, dropdown menus): Material 3's extra small. */
val Shapes.componentShape: Shape get() = extraSmall

/** The shape of a card: Material 3's medium, the cards' own default. */
val Shapes.cardShape: Shape get() = medium

/** The shape of a dialog's container (the info dialog's content): Material 3's extra large, its dialogs' default. */
val Shapes.containerShape: Shape get() = extraLarge
