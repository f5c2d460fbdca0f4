package unnamed

/** An error's category (ErrorDetails.category); nothing builds one or reads a member yet, so it holds nothing. */
class ErrorCategory
