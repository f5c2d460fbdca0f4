package unnamed

import androidx.compose.runtime.Composable

/**
 * The plain (not itemized) enquiry's details, as EnquiryDetailsScreenKt calls them: the insight link,
 * the files, the direct pair message and the questions, drawn by ScreenComposables.ScreenContent.
 * (unnamed.ScreenContent is also the screen content enum of ScreenContentType.kt; this overload takes
 * the details state.)
 */
@Composable
fun ScreenContent(state: EnquiryDetailsState) = ScreenComposables.ScreenContent(state)
