/*
 * A callback that appends a formatted slice of the source text to a shared string and records
 * where each slice ends in the output.
 */
package unnamed

import kotlin.jvm.internal.Ref

class OffsetMapper(
    private val builder: Ref.ObjectRef<String>,
    private val formatter: UpperCaseSubstring,
    private val source: AnnotatedText,
    private val offsets: MutableMap<Int, Int>
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val list = o as List<*>
        // The argument must be a list whose first two items are numbers, the start and end of the
        // slice.
        val start = (list[0] as Number).toInt()
        val end = (list[1] as Number).toInt()
        builder.element += formatter.invoke(source.text, start, end) as String
        // Maps the source end offset to the output length so far; put returns that end's previous
        // entry, or null.
        return offsets.put(end, builder.element.length)
    }
}
