package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

/**
 * Fills ContactSupportCard's avatar url ([url], remembered as "" and read by its AsyncImage) once the card enters
 * the composition (`LaunchedEffect(Unit) { loadSupportAvatar(contactSource, avatarUrl) }`); [source] is the card's
 * LocalSupportContactSource, the lifecycle owner its sibling header RecommendedSteps hands to its own image load.
 * The support contact the tree configures (ContactConfig, remote key self_service_mobile_support_contact: title,
 * phone numbers, mail) carries no picture, so there is no url to set: the state keeps its empty start value and
 * the card shows its bordered avatar frame without an image. [url] takes any state a String can be written to,
 * so the lessons header's MutableStateHolder (MutableState<Any?>) fits too.
 */
@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
suspend fun loadSupportAvatar(source: LifecycleOwner, url: MutableState<in String>) = Unit
