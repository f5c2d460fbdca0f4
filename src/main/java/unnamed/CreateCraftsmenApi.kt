package unnamed

/** The review-request API of [api] (CraftsmenApi's companion factory), in the top-level form RunRequestJob calls. */
fun createCraftsmenApi(api: CraftsmenApi): ReviewRequestApi = CraftsmenApi.createCraftsmenApi(api)
