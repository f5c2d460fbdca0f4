package unnamed

import coil3.Extras

/** An image request's extras: coil3's [Extras] and its keys under the names their callers use. */
object RequestExtras {
    /** The extras that hold [data]. */
    operator fun invoke(data: Map<Extras.Key<*>, Any>): Extras = Extras.Builder(data).build()

    /** A key whose value is [default] until a request sets it. */
    fun <T> Key(default: T): Extras.Key<T> = Extras.Key(default)
}
