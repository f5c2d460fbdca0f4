package de.talrato.profis.partner.pluginapi.webview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Whether the app is visible (its process lifecycle at least started), as the web views follow it (PluginWebFragment.visibilityTracker). */
internal object AppVisibilityTracker {
    fun isVisibleFlow(): Flow<Boolean> =
        ProcessLifecycleOwner.get().lifecycle.currentStateFlow.map { it.isAtLeast(Lifecycle.State.STARTED) }
}
