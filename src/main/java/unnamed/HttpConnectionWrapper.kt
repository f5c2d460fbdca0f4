package unnamed

import java.net.HttpURLConnection

/** Holds an opened (connected) GET connection (openGetConnection). */
class HttpConnectionWrapper(val connection: HttpURLConnection)
