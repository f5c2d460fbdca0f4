/*
 * Wraps one untyped value, which is either a MutableValue of enquiry details or an AtomicBoolean
 * set to false.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class DetailsHolder private constructor(value: Any) {
    val value: Any = value

    constructor(details: MutableValue<List<EnquiryDetail2>>) : this(details as Any)

    /** The enquiry details given to the MutableValue constructor. */
    @Suppress("UNCHECKED_CAST")
    val items: MutableValue<List<EnquiryDetail2>>
        get() = value as MutableValue<List<EnquiryDetail2>>

    /**
     * Holders built here contain an AtomicBoolean, so reading items on them throws
     * ClassCastException.
     */
    constructor() : this(AtomicBoolean(false))
}
