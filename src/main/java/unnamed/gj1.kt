package unnamed

/** Lost name of retrofit's HttpException (a call that ended with a non-successful status). */
typealias gj1 = retrofit2.HttpException
