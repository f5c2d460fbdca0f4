/*
 * Edits are collected on a buffer that starts as the given StyledText's text, along with a packed
 * selection, a lazily created change record and an optional observer. Every append and replaceUpTo
 * calls trackReplace before touching the buffer. trackReplace records the change, notifies the
 * observer and moves the selection, so the selection math always sees pre-edit positions.
 */
package unnamed

class TextBuilder(h: StyledText, vn: NftPlayerHostWrapper? = null, yr: EditObserver? = null) : Appendable {
    val editObserver: EditObserver? = yr
    val buffer = TextBufferStore(h.text)
    /**
     * The given wrapper is wrapped in a new NftPlayerHostWrapper, so edits are recorded on the new
     * instance.
     */
    var changes: NftPlayerHostWrapper? = vn?.let(::NftPlayerHostWrapper)
    var selection: Long = h.selection.packedValue

    /** The edits recorded so far (the state compares their count and hands them to the undo history). */
    val changeTracker: NftPlayerHostWrapper get() = requireChanges()

    /** The edited text so far. */
    val text: CharSequence get() = buffer

    /**
     * The record is created on the first edit or the first read of changeTracker, and stays null
     * until then.
     */
    fun requireChanges(): NftPlayerHostWrapper =
        this.changes ?: NftPlayerHostWrapper(null).also { this.changes = it }

    override fun append(c: Char): Appendable {
        val length = this.buffer.length
        trackReplace(length, length, 1)
        this.buffer.replace(length, length, c.toString())
        return this
    }

    // Records a replacement of [i10, i11) by i12 chars and moves the selection along with it.
    fun trackReplace(i10: Int, i11: Int, i12: Int) {
        requireChanges().trackChange(i10, i11, i12)
        this.editObserver?.onReplace(i10, i11, i12)
        val min = Math.min(i10, i11)
        val max = Math.max(i10, i11)
        var e: Int = RangePacking.start(this.selection)
        var h = RangePacking.end(this.selection)
        // A selection ending before the edit is left as is. For example, a selection of 2..3 with
        // an edit at 5..7 is unchanged.
        if (h < min) {
            return
        }
        // A selection covering the edited range grows by the length change, and a collapsed cursor
        // moves with it. For example, selection 2..8 with 4..6 replaced by 5 chars gives delta 3
        // and results in 2..11.
        if (e <= min && max <= h) {
            val i13 = i12 - (max - min)
            if (e == h) {
                e += i13
            }
            h += i13
        } else if (e > min && h < max) {
            e = min + i12
            h = min + i12
        } else if (e < max) {
            if (min < e) {
                e = min + i12
                h = i12 - (max - min) + h
            } else {
                h = min
            }
        } else {
            // A selection wholly after the edit shifts by the length change. For example, a cursor
            // at 10 with 2..4 deleted moves to 8.
            val i14: Int = i12 - (max - min)
            e += i14
            h += i14
        }
        this.selection = packTextRange(e, h)
    }

    /**
     * Replaces the first startIndex characters with text and moves the selection accordingly.
     */
    fun replaceUpTo(startIndex: Int, text: String) {
        val textStart = text.length
        if (startIndex < 0) {
            throw IllegalArgumentException("Expected start=0 <= end=$startIndex".toString())
        }
        if (textStart < 0) {
            throw IllegalArgumentException("Expected textStart=0 <= textEnd=$textStart".toString())
        }
        trackReplace(0, startIndex, textStart)
        this.buffer.replace(0, startIndex, text, 0, textStart)
    }

    override fun toString(): String = this.buffer.toString()
    override fun append(value: CharSequence?): Appendable {
        if (value != null) {
            val length = this.buffer.length
            trackReplace(length, length, value.length)
            // The whole sequence is appended, with its full length passed to trackReplace first.
            this.buffer.replace(length, length, value, 0, value.length)
        }
        return this
    }

    override fun append(value: CharSequence?, startIndex: Int, endIndex: Int): Appendable {
        if (value != null) {
            val length = this.buffer.length
            trackReplace(length, length, endIndex - startIndex)
            // The subsequence's length, endIndex minus startIndex, is what the selection tracking
            // counts.
            this.buffer.replace(length, length, value.subSequence(startIndex, endIndex))
        }
        return this
    }

    interface ChangeInfo {
        fun originalRange(): Long

        fun changeCount(): Int

        fun changeRange(): Long
    }
}
