package unnamed

/** Takes one content item of the page script's message; true when it was handled (the web fragment's handleJavaScriptContent). */
typealias WebMessageHandler = (WebJavaScriptDataContent) -> Boolean
