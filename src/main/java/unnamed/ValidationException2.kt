package unnamed

/** Carries the stack trace of a request made on the main thread (MainThreadLoggingInterceptor logs it). */
class ValidationException2(message: String) : Exception(message)
