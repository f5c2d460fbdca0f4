/*
 * Shows the quote exit dialog as a Compose timer dialog. Launcher sets the config on a new
 * fragment and only shows it when the activity is resumed. It also checks that no other
 * QuoteExitDialogFragment is attached to the content fragment's child manager or the activity's
 * manager. The fragment itself renders ExitDialogBody.
 */
package de.talrato.profis.partner.plugin.events.features.quote.ui.dialog

import de.talrato.profis.partner.plugin.events.R

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.events.common.base.BaseDialogFragment
import unnamed.ComposeSurface
import unnamed.NgActivityHelper
import unnamed.TimerDialogConfig
import unnamed.getContentFragment

class QuoteExitDialogFragment: BaseDialogFragment() {

  companion object {
    const val DEFAULT_CODE = 0

    /** Shows the exit dialog with [config] ([Launcher.show]), as the quote screen calls it. */
    fun show(config: TimerDialogConfig) = Launcher.show(config)
  }

  private var config: TimerDialogConfig? = null

  override val windowAnimationsRes: Int get() = R.style.DefaultDialogAnimation

  override val themeResId: Int get() = R.style.TimerDialog

  override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {

    // Config is only set by Launcher, so an instance created any other way, such as one restored
    // by the fragment manager, dismisses itself at once.
    val config = config ?: run {
      dismiss()
      return
    }

    // Back presses and outside touches cannot close the dialog.
    dialog?.setCancelable(false)

    view.setContent {
      ComposeSurface(false) {
        ExitDialogBody(config)
      }
    }
  }

  object Launcher {

    fun show(config: TimerDialogConfig) {

      val dialog = QuoteExitDialogFragment().apply {
        this.config = config
      }

      with(NgActivityHelper.findNgActivity() ?: return) {
        // skip when an exit dialog is already attached to one of the fragment managers
        runCatching {
          val contentFragments = getContentFragment()?.childFragmentManager?.fragments
          (contentFragments ?: emptyList()).plus(supportFragmentManager.fragments)
            .any { it is QuoteExitDialogFragment }
        }.onSuccess { isShown ->
          if (!isShown && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            dialog.show(
              getContentFragment()?.childFragmentManager ?: supportFragmentManager,
              QuoteExitDialogFragment::class.java.canonicalName
            )
          }
        }
      }

    }
  }
}
