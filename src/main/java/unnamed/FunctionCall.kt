package unnamed

/** The script's call of a function by name (ApiErrorHelper's callFunction reads only its name). */
class FunctionCall(val name: String)
