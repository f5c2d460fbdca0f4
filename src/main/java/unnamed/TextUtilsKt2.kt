/*
 * Converts badge counts to a model and copies character ranges into arrays, unwrapping styled text
 * first.
 */
package unnamed

fun BadgeCountLocal.toRange(): BadgeCountModel {
    return BadgeCountModel(
        jobs = jobs,
        chats = chats,
    )
}

fun copyChars(
    source: CharSequence,
    destination: CharArray,
    destOffset: Int,
    startIndex: Int,
    endIndex: Int,
) {
    when (source) {
        // Copy from the wrapped sequence instead of the wrapper
        is StyledText -> copyChars(source.text, destination, destOffset, startIndex, endIndex)
        else -> for (i in startIndex until endIndex) {
            // Source index i lands at destOffset + i - startIndex, so start 2 and offset 5 put
            // source[2] at destination[5].
            destination[destOffset + (i - startIndex)] = source[i]
        }
    }
}
