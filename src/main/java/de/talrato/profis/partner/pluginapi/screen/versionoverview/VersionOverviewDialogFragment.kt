/*
 * Shows a dialog whose message is a fixed plugin name and whose body renders the state of a
 * fragment-scoped view model. The content is built when the compose view is created, inside a
 * theme and a full-width surface with a rectangular background. The view model is created lazily
 * on first access through viewModels, so it survives configuration changes with the fragment.
 */
package de.talrato.profis.partner.pluginapi.screen.versionoverview

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeDialogFragment
import unnamed.C24Surface
import unnamed.C24Theme
import unnamed.Color24
import unnamed.RectangleShape
import unnamed.StatusContent
import unnamed.VersionOverviewViewModel
import unnamed.rememberBias
import unnamed.verticalBias

class VersionOverviewDialogFragment : C24ComposeDialogFragment() {

  private val pluginName = "plugin.portal"

  private val viewModel by viewModels<VersionOverviewViewModel>()

  /**
   * The getter returns the same constant on every access, so the dialog message never changes.
   */
  override val message: String get() {
    return pluginName
  }

  override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
    super.onComposeViewCreated(view, savedInstanceState)
    view.setContent {
      C24Theme(false) {
        C24Surface(
          modifier = Modifier
            .fillMaxWidth()
            .background(
              color = Color24.title.current.background,
              shape = RectangleShape
            )
            .verticalBias(rememberBias())
        ) {
          // The view model's state is read here each time this content composes.
          StatusContent(null, viewModel.state)
        }
      }
    }
  }
}
