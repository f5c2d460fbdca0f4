package unnamed

/** Which colours a tint is picked from: the default ones, the fallback ones first, or a custom one. */
enum class TintType { Default, Secondary, Custom }
