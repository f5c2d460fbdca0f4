/*
 * Rewrites the owner's text so that line feeds become spaces and carriage returns become U+FEFF,
 * recording each replaced range in an offset table. When nothing was replaced it returns null.
 * Otherwise it returns a result holding the new styled text, whose selection and composition were
 * mapped through that table, together with the table itself.
 */
package unnamed

class TextLayoutLambda(
    private val owner: InputConnectionSource,
    private val spanFormatter: CodepointMapper
) {
    fun invoke(): Any? {
        val source = owner.source.text()
        val charMask = owner.selection.value as SelectionAffinity
        val modifiedChars: IntArrayBuilder2 = IntArrayBuilder2()
        modifiedChars.values = IntArray(30)
        val buffer = StringBuilder()
        var start = 0
        val length = source.text.length
        var i = 0
        var mapped = false
        // Steps by code point, so a surrogate pair advances start by two chars.
        while (start < length) {
            val code = Character.codePointAt(source, start)
            var char = code
            // line feeds become spaces, carriage returns a zero-width no-break space
            when (char) {
                10 -> {
                    char = 32
                }

                13 -> {
                    char = 65279
                }
            }
            i = Character.charCount(code)
            // Each replacement records its start and end in the output buffer and the
            // replacement's width. A line feed written at output offset 4 gives the segment (4, 5,
            // 1), since both replacements are one char wide.
            if (char != code) {
                modifiedChars.addSegment(
                    buffer.length,
                    buffer.length + i,
                    Character.charCount(char)
                )
                mapped = true
            }
            buffer.appendCodePoint(char)
            start += i
        }
        val charString = buffer.toString()
        // With no replacement the original source object is kept, so the identity check below
        // fails and null is returned.
        val charSequence = if (mapped) charString else source
        var mappedText: InputConnectionSource.Result? = null
        if (charSequence !== source) {
            val mappedSelection: Long =
                InputConnectionSource.mapOffset(
                    source.packedRange,
                    modifiedChars,
                    charMask
                )
            val mappedComposition: TextRange?
            val composition = source.composition
            if (composition != null) {
                // The composition range is mapped the same way as the selection; without one it
                // stays null.
                val packedValue: Long = InputConnectionSource.mapOffset(
                    composition.packedValue, modifiedChars, charMask
                )
                mappedComposition = TextRange(packedValue)
            } else {
                mappedComposition = null
            }
            val mappedStyledText =
                StyledText(charSequence, mappedSelection, mappedComposition)
            mappedText = InputConnectionSource.Result(mappedStyledText, modifiedChars)
        }
        return mappedText
    }
}
