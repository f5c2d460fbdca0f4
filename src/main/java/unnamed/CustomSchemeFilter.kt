package unnamed

/**
 * The web view's second intercept filter (WebViewServiceImpl checks it after [FileUrlFilter], the hub's
 * media URL key): the mover's media URL key. ContainerFactory, the compiled `lazy { ... }` initializer
 * beside the service's filters, creates exactly this key.
 */
typealias CustomSchemeFilter = WebviewMoverMediaUrlsKey
