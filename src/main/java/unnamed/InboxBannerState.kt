/*
 * Holds the inbox banner list and background colour as Compose state, along with an ArgbEvaluator
 * and a shared flow for reload requests. reloadRequests exposes that same flow under a second
 * name.
 */
package unnamed

import android.animation.ArgbEvaluator
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * MutableSharedFlow() with no replay or buffer drops an emission when no one collects, and
 * otherwise suspends until every collector takes it.
 */
data class InboxBannerState(
    val banners: MutableState<List<InboxBanner>> = mutableStateOf(emptyList()),
    val background: MutableState<Color2> = mutableStateOf(Color2(CraftsmenColors.defaultBannerBackground)),
    val argbEvaluator: MutableState<ArgbEvaluator> = mutableStateOf(ArgbEvaluator()),
    val refreshBanner: MutableSharedFlow<Unit> = MutableSharedFlow(),
) {
    /** [refreshBanner] under the name the mover InboxFragment asks for a banner reload by. */
    val reloadRequests: MutableSharedFlow<Unit> get() = refreshBanner
}
