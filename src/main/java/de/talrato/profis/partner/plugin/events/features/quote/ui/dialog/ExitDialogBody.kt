/*
 * Draws the exit dialog from a TimerDialogConfig, taking its cancel flag, remaining time and
 * content from the config's timer state. It passes these to TimerDialog with three click handlers.
 */
package de.talrato.profis.partner.plugin.events.features.quote.ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.ClickAction2
import unnamed.ConfigSetterLambda
import unnamed.DismissAction
import unnamed.TimerDialog
import unnamed.TimerDialogConfig

@Composable
fun QuoteExitDialogFragment.ExitDialogBody(config: TimerDialogConfig) {

  val cancelable = config.cancelable
  val timerState = config.timerState
  val remaining = timerState.remaining.value
  val content = timerState.content()

  // The handlers are remembered, so recomposition on timer ticks does not rebuild them; this one
  // is rebuilt when the config changes.
  val onButtonClick = remember(this, config) { ConfigSetterLambda(config, this) }
  val onSecondaryClick = remember(this) { ClickAction2(this, 1) }
  val onCloseClick = remember(this) { DismissAction(this) }

  TimerDialog(null, cancelable, remaining, content, onButtonClick, onSecondaryClick, onCloseClick)

}
