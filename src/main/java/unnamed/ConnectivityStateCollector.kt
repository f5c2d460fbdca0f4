/*
 * Turns each connectivity report into a ClickableView state. The state is applied at once when no
 * transition is pending; otherwise it is parked in queuedState.
 */
package unnamed

class ConnectivityStateCollector(private val view: ClickableView) {
    suspend fun collect(
        isConnected: Boolean,
    ) {
        Log2.logVerbose("NoInternetBannerView isInternetConnected = $isConnected my UID = ${view.myUid}")
        if (isConnected) {
            // While connectionState is still null, a connected report is ignored, so only a
            // disconnect can set the first state.
            view.connectionState?.let {
                if (it != ClickableView.ConnectionState.CONNECTED) {

                    if (view.pendingTransition == null) {
                        view.applyState(ClickableView.ConnectionState.CONNECTED)
                    } else{
                        view.queuedState = ClickableView.ConnectionState.CONNECTED
                    }
                }
            }
        } else  {
            // Unlike the connected branch, this runs even when the view is already DISCONNECTED.
            if(view.pendingTransition == null){
                view.applyState(ClickableView.ConnectionState.DISCONNECTED)
            } else {
                view.queuedState = ClickableView.ConnectionState.DISCONNECTED
            }
        }
    }
}
