package unnamed

import java.net.URLDecoder
import java.util.NoSuchElementException
import kotlin.math.min

internal class QueryIterator(partialUrl: String) : Iterator<Pair<String, String>> {

    /**
     * Everything from the first '#' on is a fragment and is dropped before parsing.
     */
    private val url: String = partialUrl.indexOf('#').let {
        if (it >= 0) partialUrl.substring(0, it) else partialUrl
    }
    private val length = url.length

    // Start of the query section
    private val queryStart = url.indexOf('?') + 1
    /**
     * Without a '?', queryStart is 0 and the whole string is parsed as the query.
     */
    private var pairStart = queryStart
    private var pairEnd = queryStart

    // index of the equals sign
    private var equalsIndex = 0

    // index of the next ampersand, or -1 if there is none
    private var ampersandIndex = 0
    private var pairPending = false

    override fun hasNext(): Boolean {
        // After the last pair, pairStart becomes length + 1, which ends iteration here.
        if (queryStart > length ||
            pairStart > length ||
            pairEnd > length
        ) {
            return false
        }
        // pairPending makes repeated hasNext() calls return the same answer without advancing.
        while (!pairPending) {
            equalsIndex = url.indexOf('=', pairStart, false)
            ampersandIndex = url.indexOf('&', pairStart, false)
            pairEnd = if (ampersandIndex < 0) length else min(ampersandIndex, length)
            if (pairStart == pairEnd) {
                // there is no text between two ampersands (X=Y&&Z=A) -> skip it
                pairStart++
                continue
            }
            pairPending = true
            break
        }

        // Iteration ends once no '=' remains from pairStart on, so "b" in "a=1&b" is never
        // returned.
        return equalsIndex >= 0
    }

    override fun next(): Pair<String, String> {
        if (!hasNext()) {
            throw NoSuchElementException()
        }

        // if the & is before the = then there is no value for the key
        // and the ampersand is not included in the key. Just to be safe also handle
        // negative values
        val ignoreValue = if (ampersandIndex in 1..<equalsIndex) {
            true
        } else {
            false
        }
        val keyEndIndex = when (ignoreValue) {
            true -> ampersandIndex
            false -> equalsIndex
        }

        // A decode failure yields an empty key rather than throwing; the pair is still returned.
        val key: String = try {
            URLDecoder.decode(url.substring(pairStart, keyEndIndex), "UTF-8")
        } catch (e: Exception) {
            if (DebugFlags.isEnabled()) {
                Log2.logWarningWithThrowable("QueryIterator failed to decode key", e)
            }
            ""
        }
        var value: String = ""
        if (ignoreValue.not()) {
            value = try {
                URLDecoder.decode(url.substring(equalsIndex + 1, pairEnd), "UTF-8")
            } catch (e: Exception) {
                if (DebugFlags.isEnabled()) {
                    Log2.logWarningWithThrowable(
                        "QueryIterator failed to decode value",
                        e,
                    )
                }
                ""
            }
        }

        // Skips the '&'; after the final pair this leaves pairStart at length + 1.
        pairStart = pairEnd + 1
        // Lets the next hasNext() scan for a new pair.
        pairPending = false
        return key to value
    }
}
