/*
 * An int-keyed map that keeps keys sorted in one array with values in a parallel array. put finds
 * a key by binary search, append takes a shortcut when the key is larger than the last one, and
 * both grow the arrays with the same sizing rule. clone copies both arrays.
 */
package unnamed

class SparseObjectArray<E> : Cloneable {

    /**
     * Only the first size slots are in use. keys[0 until size] stay in ascending order with no
     * duplicates.
     */
    @JvmField
    var size: Int = 0
    @JvmField
    var keys = IntArray(0)
    @JvmField
    var values = Array<Any?>(0) { null }

    constructor(): this(0)

    // The argument is not used: the initial capacity is always derived from an ideal size of 40.
    constructor(initialCapacity: Int) {
        // The first value of the form 2^shift - 12 that is at least 40 is 64 - 12 = 52, so both
        // arrays start with 52 / 4 = 13 slots.
        val n = run {
            val idealInt = 40
            for (shift in 4 until 32) {
                val candidate = (1 shl shift) - 12
                if (idealInt <= candidate) return@run candidate
            }
            40
        }
        val initialCapacity = n / 4
        keys = IntArray(initialCapacity)
        values = Array(initialCapacity) { null }
    }

    fun append(key: Int, value: E) {
        // A key that is not larger than the last key goes through put, so sorted order and
        // uniqueness are kept.
        if (size != 0 && key <= keys[size - 1]) {
            put(key, value)
        } else {
            var pos = size
            // Growth example: with 13 slots full, the target is 14 * 4 = 56. 52 is too small and
            // 128 - 12 = 116 fits, so the arrays grow to 29 slots.
            if (pos >= this.keys.size) {
                val n = run {
                    val idealInt = (pos + 1) * 4
                    for (shift in 4 until 32) {
                        val candidate = (1 shl shift) - 12
                        if (idealInt <= candidate) return@run candidate
                    }
                    (pos + 1) * 4
                }

                val n2 = n / 4
                this.keys = this.keys.copyOf(n2)
                this.values = this.values.copyOf(n2)
            }
            this.keys[pos] = key
            this.values[pos] = value
            ++pos
            this.size = pos
        }
    }

    /**
     * super.clone shares the arrays, so both are copied to keep later puts on either map from
     * affecting the other. The stored value objects themselves stay shared.
     */
    public override fun clone(): SparseObjectArray<E> {
        val clone = super.clone() as SparseObjectArray<E>
        clone.keys = this.keys.clone()
        clone.values = this.values.clone()
        return clone
    }

    fun put(key: Int, value: E) {
        var n: Int
        // A negative result is the inverted insertion point, which the else branch turns back with
        // inv.
        var i = SortedArrays.binarySearchInt(this.keys, this.size, key)
        if (i >= 0) {
            this.values[i] = value
        } else {
            i = i.inv()
            // A removed slot at the insertion point is filled in place, with no shift and no size
            // change.
            if (i < this.size && this.values[i] === SENTINEL) {
                this.keys[i] = key
                this.values[i] = value
            } else {
                if (this.size >= this.keys.size) {
                    n = run {
                        val idealInt = (this.size + 1) * 4
                        for (shift in 4 until 32) {
                            val candidate = (1 shl shift) - 12
                            if (idealInt <= candidate) return@run candidate
                        }
                        (this.size + 1) * 4
                    }
                    val n2 = n / 4
                    this.keys = this.keys.copyOf(n2)
                    this.values = this.values.copyOf(n2)
                }

                // Shifts the tail right by one. For example, with keys [2, 5, 9], put(7) gets
                // insertion point 2, moves 9 to index 3 and writes 7 at index 2.
                n = this.size - i
                if (n != 0) {
                    keys.copyInto(keys, i + 1, i, this.size)
                    values.copyInto(values, i + 1, i, this.size)
                }


                this.keys[i] = key
                this.values[i] = value
                ++this.size
            }
        }
    }

    override fun toString(): String {
        if (this.size <= 0) {
            return "{}"
        }
        val sb = StringBuilder(this.size * 28)
        sb.append('{')
        for (i in 0 until this.size) {
            if (i > 0) {
                sb.append(", ")
            }
            sb.append(this.keys[i])
            sb.append('=')
            val value = this.values[i]
            // A map that contains itself is printed as "(this Map)" instead of recursing without
            // end.
            if (value !== this) {
                sb.append(value)
                continue
            }
            sb.append("(this Map)")
        }
        sb.append('}')
        return sb.toString()
    }

}

/** Marks a slot whose value was removed; such a slot can be reused by a later put. */
private val SENTINEL = Any()
