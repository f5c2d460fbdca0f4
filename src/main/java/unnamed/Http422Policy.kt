package unnamed

/** The check that lets a 422 (unprocessable entity) response pass as expected, under the name the clients build it by. */
typealias Http422Policy = UnprocessableEntityChecker
