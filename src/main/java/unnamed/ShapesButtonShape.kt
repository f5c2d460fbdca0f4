package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape

/**
 * The theme's shapes as the compiled screens cast the shapes local's value (ShapeLocals.localShapes, LocalShapes):
 * Material 3's Shapes, read by the role names below.
 */
typealias ShapeScheme = Shapes

/** [ShapeScheme] under the other name the screens cast it to. */
typealias ShapeSet = Shapes

/** The shapes local's holder ([ShapeKeys]: `local`) under the name the share card reads it by. */
typealias ShapeTheme = ShapeKeys

/** The rounded corners of bordered rows and icons: Material 3's medium (CardTokens.cornerShape is CornerMedium). */
val Shapes.cornerShape: Shape get() = medium

/** A card's shape: Material 3's medium, the cards' own default (as [cardShape]). */
val Shapes.card: Shape get() = medium

/**
 * The base of the segmented buttons' item shapes: Material 3's large, the base shape the app's other segmented rows
 * pass to itemShape (SegmentedChoiceKt, DiscountEditor: `baseShape = MaterialTheme.shapes.large`).
 */
val Shapes.baseShape: CornerBasedShape get() = large

/**
 * A button's shape: Material 3's full shape (ButtonDefaults2.buttonShape is CornerFull), as the [AnimationSpecFactory]
 * (the Shape under its lost name) that the button surface (SurfaceHost) keeps its shape as.
 */
val Shapes.buttonShape: AnimationSpecFactory
    get() = AnimationSpecFactory { size, layoutDirection, density -> CircleShape.createOutline(size, layoutDirection, density) }
