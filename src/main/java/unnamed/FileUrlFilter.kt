package unnamed

/** The web view's filter of file (media) URLs: the core hub's media URL key. */
typealias FileUrlFilter = CoreWebviewHubMediaUrlsKey
