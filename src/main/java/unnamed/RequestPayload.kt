package unnamed

/** Retrofit's @Body, under the name the service interfaces mark the request body with. */
typealias RequestPayload = retrofit2.http.Body
