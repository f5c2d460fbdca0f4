package unnamed

/** Creates instances of the classes it supports ([EmptyClassFactory] supports none). */
interface ClassFactory {
    fun createInstance(type: Class<*>): ClassInfo

    fun isSupported(type: Class<*>): Boolean
}
