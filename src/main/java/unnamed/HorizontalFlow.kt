package unnamed

import androidx.compose.foundation.layout.Arrangement

/**
 * The rating bar's row arrangement: its children side by side from the start edge, with no space
 * added between them (RatingBar puts its own spacers between the stars).
 */
val HorizontalFlow: Arrangement.Horizontal = Arrangement.Start
