package unnamed

import kotlinx.serialization.Serializable

/** A 422 body of the events API (ErrorResponseInterceptor2): the schema errors, each with an optional message and source. */
@Serializable
internal data class SchemaErrorResponse(
    val errors: List<Error>,
) {
    @Serializable
    data class Error(
        val message: String? = null,
        val source: String? = null,
    )
}
