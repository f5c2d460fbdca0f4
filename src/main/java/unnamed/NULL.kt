package unnamed

/** The marker of "no value yet" while a flow is searched for its first element (kotlinx's NULL symbol). */
internal object NULL {
    override fun toString(): String = "NULL"
}
