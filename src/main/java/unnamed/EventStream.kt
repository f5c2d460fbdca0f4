package unnamed

// The back-press dispatcher that SentryHelper's collectWith registers on (CallbackDispatcher under another name).
typealias EventStream = CallbackDispatcher
