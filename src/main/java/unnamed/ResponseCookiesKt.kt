/*
 * Lists a response's Set-Cookie header values, or an empty list when there are none.
 */
package unnamed

val <T> ApiResponse<T>.cookies: List<String>
  get() = raw().headers.toMultimap()["Set-Cookie"] ?: emptyList()
