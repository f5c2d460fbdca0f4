package unnamed

import androidx.compose.runtime.Composable

/** The profile overview's social links: the link inputs of [state] ([UrlInputFields]). */
@Composable
fun ProfileOverviewSocialLinks(state: ProfileOverviewSocialLinksState) = UrlInputFields(state)
