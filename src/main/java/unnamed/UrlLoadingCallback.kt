package unnamed

/** Decides on a URL that a web view is about to load: true when the caller handled it. */
typealias UrlLoadingCallback = (url: String) -> Boolean
