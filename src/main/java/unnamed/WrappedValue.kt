package unnamed

/** The value a [Wrapper] holds; no file reads a member of it. */
interface WrappedValue
