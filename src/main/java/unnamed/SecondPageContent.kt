package unnamed

import androidx.compose.runtime.Composable

/**
 * The inbox tutorial pager's second page ([PagerContentHolder], index 1): the long-press video of
 * InboxTutorialContent.kt ([inboxTutorialLambda]), between the first screen (image
 * "inbox_tutorial_screen_1") and the third (image "inbox_tutorial_screen_3").
 */
@Composable
fun SecondPageContent() = inboxTutorialLambda()
