package unnamed

/** The 422 answer's exception (ApiValidationException) under the name LoadPagesCoroutine.kt gives it. */
typealias ProblemDetailsException = ApiValidationException

/** The 422 answer's problem details: its error body (errors with their titles). */
internal val ApiValidationException.problemDetails: ErrorArrayBody?
    get() = response
