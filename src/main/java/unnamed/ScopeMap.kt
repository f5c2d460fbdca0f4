/*
 * Maps each key either to one scope or, once a second distinct scope arrives, to a
 * MutableScatterSet of scopes. The map's slots are read and written directly. add fills a new slot
 * or updates an existing one. remove works on one key, and removeScope visits every occupied slot.
 * An entry is deleted when its set becomes empty or its single scope is removed.
 */
package unnamed

import androidx.collection.MutableScatterSet

/**
 * 将键映射到单个作用域，或在同一键有多个作用域时映射到作用域集合。
 */
class ScopeMap<Key, Scope> {
    val map: Di2<Any?, Any?> = vw3.d()

    /**
     * 为键添加作用域；已有其他作用域时改用集合保存。
     */
    fun add(key: Key, scope: Scope) {
        val scatterMap = map
        val index = scatterMap.e(key)
        val isNew = index < 0
        val oldValue = if (isNew) null else scatterMap.c[index]

        val value = if (oldValue != null) {
            when {
                oldValue is MutableScatterSet<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    val set = oldValue as MutableScatterSet<Any?>
                    set.apply { add(scope) }
                }
                // Adding the same scope instance again leaves the single value as it is, so a
                // duplicate never creates a set.
                oldValue === scope -> scope
                else -> {
                    // When a second distinct scope arrives, both the old and the new scope move
                    // into a fresh set.
                    val set = MutableScatterSet<Any?>()
                    set.add(oldValue)
                    set.add(scope)
                    set
                }
            }
        } else {
            scope
        }
        if (isNew) {
            // index.inv() turns the negative lookup result into a slot, so -6 becomes slot 5.
            val slot = index.inv()
            scatterMap.b[slot] = key
            scatterMap.c[slot] = value
        } else {
            scatterMap.c[index] = value
        }
    }

    /**
     * 从键上移除作用域。
     * @return 如果删除了作用域，则为true，否则为false（空值或此Scope未映射到Key）。
     */
    fun remove(key: Key, scope: Scope): Boolean {
        val scatterMap = map
        val oldValue = scatterMap.b(key) ?: return false
        if (oldValue is MutableScatterSet<*>) {
            @Suppress("UNCHECKED_CAST")
            val set = oldValue as MutableScatterSet<Scope>
            val removed = set.remove(scope)
            // The key is dropped only when the set becomes empty. A set left with one scope stays
            // a set and does not collapse back to a single value.
            if (removed && set.isEmpty()) {
                scatterMap.g(key)
            }
            return removed
        }
        if (oldValue == scope) {
            scatterMap.g(key)
            return true
        }
        return false
    }

    /**
     * 从所有键上移除该作用域，移除后为空的条目一并删除。
     */
    fun removeScope(scope: Scope) {
        var i: Int
        val map = this.map
        val metadata = map.a

        // Metadata is read in 64-bit groups up to index size - 2. A size below 2 means there is
        // nothing to scan.
        val length = metadata.size - 2
        if (length < 0) return

        i = 0
        while (true) {
            var num = metadata[i]

            val num2 = num.inv() shl 7 and num and -0x7f7f7f7f7f7f7f80L
            if (num2 != -9187201950435737472L) {
                // On the last group, i - length is 0, its inv() is -1 and ushr 31 gives 1, so k =
                // 7. For earlier groups the shift gives 0, so k = 8. A k other than 8 ends the
                // scan.
                val k = 8 - (i - length).inv().ushr(31)
                var j = 0
                while (j < k) {
                    // Only slots whose low metadata byte is below 128 are visited, and shifting by
                    // 8 brings the next slot's byte down.
                    if ((num and 0xFFL) < 128L) {
                        val recordIndex = (i shl 3) + j
                        val oldValue = map.c[recordIndex]
                        // A set loses the scope, and its entry is deleted only if the set is now
                        // empty. A single value is deleted only if it is the same instance.
                        val matchIndex = if (oldValue is MutableScatterSet<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val set = oldValue as MutableScatterSet<Scope>
                            set.remove(scope)
                            set.isEmpty()
                        } else {
                            oldValue === scope
                        }
                        if (matchIndex) {
                            map.h(recordIndex)
                        }
                    }
                    num = num shr 8
                    j++
                }
                if (k != 8) break
            }

            if (i != length) {
                i++
            } else {
                break
            }
        }
    }
}
