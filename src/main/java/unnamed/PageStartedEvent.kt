package unnamed

/** A web view page start (its url), as RequestSuspendLambda2 sends it: [WebViewEvent.PageStarted]. */
typealias PageStartedEvent = WebViewEvent.PageStarted
