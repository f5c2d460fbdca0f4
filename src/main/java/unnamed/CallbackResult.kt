package unnamed

/** A callback's result, as IgnoreResultLambda3 takes and discards it; nothing reads its contents. */
class CallbackResult
