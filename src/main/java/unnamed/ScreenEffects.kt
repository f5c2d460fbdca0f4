package unnamed

import androidx.compose.runtime.Composable

/**
 * A form screen's side effects (the FAQ form, the company edit form): [showEffect], which drops the
 * focus once the keyboard has been closed. A null argument takes showEffect's default.
 */
@Composable
fun ScreenEffects(
    bottomSheetState: BottomSheetState? = null,
    navigatorConnection: NavigatorConnection? = null,
) = showEffect(
    bottomSheetState ?: LocalBottomSheetState.current,
    navigatorConnection ?: navigatorConnectionState().value,
)
