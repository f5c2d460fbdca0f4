package unnamed

/** The load failure info UriRequestListener.onUriRequested receives; nothing reads its members. */
class LoadFailureInfo
