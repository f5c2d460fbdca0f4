package unnamed

import kotlinx.coroutines.CoroutineScope

/** Effect block that hides the sheet once the state is [ConnectionState.Closed]. */
fun closeSheetOnDisconnect(
    connectionState: ConnectionState,
    sheet: SheetController,
): suspend CoroutineScope.() -> Unit =
    {
        if (connectionState == ConnectionState.Closed) {
            // Any other connection state leaves the sheet untouched. This never shows it.
            sheet.setVisible(false)
        }
    }
