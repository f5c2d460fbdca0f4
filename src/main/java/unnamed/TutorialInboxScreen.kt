package unnamed

import androidx.compose.runtime.Composable

/** The portal's inbox tutorial page (TutorialInboxFragment's content): [InboxTutorialScreen]. */
@Composable
fun TutorialInboxScreen() = InboxTutorialScreen()
