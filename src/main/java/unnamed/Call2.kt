package unnamed

/** The Retrofit call that ContinuationCanceller cancels with its continuation: retrofit2.Call. */
typealias Call2<T> = retrofit2.Call<T>
