package unnamed

/** An image load's result (SuccessResult or ErrorResult: its image and request), as the transitions receive it. */
typealias ActionResult = RepositoryProvider5
