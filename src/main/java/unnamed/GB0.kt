package unnamed

import androidx.constraintlayout.compose.Dimension

/**
 * ConstraintLayout-compose's DimensionDescription(String) under its lost name: a dimension given by
 * its description string ("spread", a ratio such as "16:9"). Dimension.ratio builds exactly that.
 */
fun GB0(description: String): Dimension = Dimension.ratio(description)
