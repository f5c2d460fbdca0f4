package unnamed

/** The argument a callback receives (EmptyBlock ignores it); nothing reads members of it. */
class CallbackPayload
