package unnamed

/** The result of an API call that can fail (the portal chat store's status and settings reads): [Outcome]. */
typealias ApiResult<T> = Outcome<T>
