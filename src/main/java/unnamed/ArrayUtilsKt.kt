/*
 * Builds new arrays from arrays of paired slots, with a pair inserted or removed, or a pair
 * replaced by a trie node, and maps a conversation information response to a ConversationResult.
 * Each array helper copies into a fresh array and leaves the receiver unchanged.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.messenger.datasource.network.incoming.ConversationInformationResponse
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.datasource.network.incoming.MenuRemote
// The header menu's item (title and url) as ConversationResult holds it.
import unnamed.HeaderMenuItem3 as HeaderMenuItem

/**
 * For size 4 and i 2, slots 2 and 3 move to 4 and 5, and t and u fill slots 2 and 3.
 */
fun Array<Any?>.insertPair(i: Int, t: Any?, u: Any?): Array<Any?> {
    val v = kotlin.arrayOfNulls<Any>(size + 2)
    this.copyInto(v, 0, 0, i)
    this.copyInto(v, i + 2, i, size)
    v[i] = t
    v[i + 1] = u
    return v
}

fun Array<Any?>.removePair(i: Int): Array<Any?> {
    val v = kotlin.arrayOfNulls<Any>(size - 2)
    this.copyInto(v, 0, 0, i)
    this.copyInto(v, i, i + 2, size)
    return v
}

internal fun Array<Any?>.removeAt(i: Int): Array<Any?> {
    val v = kotlin.arrayOfNulls<Any>(size - 1)
    this.copyInto(v, 0, 0, i)
    this.copyInto(v, i, i + 1, size)
    return v
}

/**
 * Needs i + 2 <= t. For size 6, i 0 and t 4, the pair at 0 is dropped, w lands at 2, and slots 4
 * and 5 move to 3 and 4.
 */
internal fun Array<Any?>.replaceAt(i: Int, t: Int, w: HashTrieNode): Array<Any?> {
    val v = kotlin.arrayOfNulls<Any>(size - 1)
    this.copyInto(v, 0, 0, i)
    this.copyInto(v, i, i + 2, t)
    v[t - 2] = w
    this.copyInto(v, t - 1, t, size)
    return v
}

fun Array<Any?>.insertPairs(i: Int, v: Int, w: Any?, x: Any?): Array<Any?> {
    val r = this.copyOf(size + 1)
    r.copyInto(r, i + 2, i + 1, size)
    r.copyInto(r, v + 2, v, i)
    r[v] = w
    r[v + 1] = x
    return r
}

/**
 * Yields 0 to 31: 704 shifted right by 5 gives 22.
 */
internal fun Int.getBits(shift: Int): Int = this.shr(shift) and 0x1f

internal fun MenuRemote.toHeaderMenuItem(): HeaderMenuItem = HeaderMenuItem(title!!, url!!)

/**
 * A null consumerName throws, a null menu gives an empty list, and a missing isFavored counts as
 * false.
 */
internal fun ConversationInformationResponse.toConversationHeader(): ConversationResult =
    ConversationResult(
        consumerName = requireNotNull(consumerName),
        headerMenuItems = menu?.mapNotNull { remote ->
            runCatching { remote.toHeaderMenuItem() }
                .onFailure {
                    // Items with a null title or url throw in toHeaderMenuItem and are dropped
                    // from the list.
                    val message = "[toHeaderMenuItem] failed to map remote menu item: $remote"
                    if (LogConfig.isEnabled) {
                        DebugLog.log("[craftsmen]", message)
                    }
                }
                .getOrNull()
        }.orEmpty(),
        isFavorite = isFavored == true
    )
