package unnamed

/** A resource (vector or image) that could not be loaded; [cause] is the loader's failure. */
class ResourceLoadException(message: String, cause: Throwable) : RuntimeException(message, cause)
