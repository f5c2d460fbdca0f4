package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The background of the profile's recommended-steps card (ArticleContent's ArticleCard): the craftsmen
 * UI's white, as the app's other cards.
 */
val CardBackgroundColor: Color get() = Color(CraftsmenColors.colorWhite.toULong())
