/*
 * Shows a full-screen Compose dialog listing recorded tracking events, backed by a view model
 * scoped to this fragment. When the Compose view is created, an event load is launched on the IO
 * dispatcher, the screen configurer is applied, and the content is set with the current state
 * value and a search handler bound to this fragment. The window is stretched to full size each
 * time it gains focus, and its dim amount is set on start.
 */
package de.talrato.profis.partner.core.debugmenu.trackingevents

import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ComposeSurface
import unnamed.LocalColorKeys
import unnamed.ShapeHolder
import unnamed.TrackingEventsHistoryScreen
import unnamed.TrackingEventsHistoryViewModel
import unnamed.TrackingEventsScreenConfigurer
import unnamed.TrackingEventsSearchHandler
import unnamed.title

class TrackingEventsHistoryDialogFragment : C24ComposeDialogFragment() {

    override val message = "plugin.portal"
    override val themeResId = 2132017696
    override val windowAnimationsRes: Int get() = 2132017682

    internal val viewModel: TrackingEventsHistoryViewModel by viewModels()

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The size is only applied when focus is gained, so it is set again each time the dialog
        // window regains focus.
        if (!hasFocus) return

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart(), so it replaces any dim amount the base class sets.
        dialog?.window?.setDimAmount(0.25f)
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        // load the recorded events off the main thread
        val historyViewModel = viewModel
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared, not
        // when the view is destroyed, and each new view creation launches another load.
        historyViewModel.viewModelScope.launch(Dispatchers.IO) { historyViewModel.loadEvents() }
        configureScreen(TrackingEventsScreenConfigurer())
        view.setContent {
            ComposeSurface(false) {
                // state.value is read inside the setContent lambda, so the screen gets the value
                // current at composition time, not the state holder itself.
                TrackingEventsHistoryScreen(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(LocalColorKeys.current.title, ShapeHolder.Rectangle),
                    state = viewModel.state.value,
                    searchAction = remember(this@TrackingEventsHistoryDialogFragment) {
                        // Keyed on the fragment, remember keeps one handler across recompositions
                        // and only builds a new one if the key changes.
                        TrackingEventsSearchHandler(this@TrackingEventsHistoryDialogFragment)
                    },
                )
            }
        }
    }

}
