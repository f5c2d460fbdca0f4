package unnamed

/** Retrofit's HTTP response (lost name). */
typealias yq3<T> = retrofit2.Response<T>
