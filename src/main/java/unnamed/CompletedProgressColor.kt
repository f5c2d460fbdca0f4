package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The progress bar's colour once an article is completed (ArticleContent; an unfinished one uses the
 * theme's content colour): the app's success green.
 */
val CompletedProgressColor: Color get() = Color(CraftsmenColors.colorSuccess.toULong())
