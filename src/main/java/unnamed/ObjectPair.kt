package unnamed

/**
 * ObjectPair supports any pair of Objects; both default to [NoValue].
 * */
class ObjectPair(
    val first: Any? = NoValue,
    val second: Any? = NoValue
)
