package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

@Composable
fun showEffect(
    bottomSheetState: BottomSheetState = LocalBottomSheetState.current,
    navigatorConnection: NavigatorConnection = navigatorConnectionState().value,
) {
  // A new effect is built whenever the connection or sheet state changes. That also changes the
  // LaunchedEffect key below.
  val effect = remember(navigatorConnection, bottomSheetState) {
    SheetCloseOnDisconnect(
        navigatorConnection,
        bottomSheetState)
  }
  LaunchedEffect(navigatorConnection, effect)
}

/** [showEffect] with its defaults: drops the focus once the keyboard has been closed. */
@Composable
fun EffectHost() = showEffect()
