package unnamed

/**
 * The binding side of a compiled SQL statement (1-based indices), as the DAOs bind their arguments;
 * [u], [Y] and [H0] are the names the Java adapters call.
 */
interface Listener2 {
    fun bindBlob(value: ByteArray, index: Int)

    fun bindDouble(value: Double, index: Int)

    fun bindLong(index: Int, value: Long)

    fun bindNull(index: Int)

    fun bindString(index: Int, value: String)

    fun close()

    fun u(index: Int, value: String) = bindString(index, value)

    fun Y(index: Int, value: Long) = bindLong(index, value)

    fun H0(index: Int) = bindNull(index)
}
