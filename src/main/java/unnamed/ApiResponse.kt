package unnamed

/** A Retrofit response (status, headers and body) under the name the app's APIs return it. */
typealias ApiResponse<T> = retrofit2.Response<T>
