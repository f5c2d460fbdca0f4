/*
 * Two view requests: focus a given ViewRequester, or make no focus request.
 */
package unnamed

sealed class ViewRequestEvent {

    class RequestFocus(val viewRequester: ViewRequester) : ViewRequestEvent()

    /**
     * A singleton, since it holds no data.
     */
    object NoFocusRequest : ViewRequestEvent()

}
