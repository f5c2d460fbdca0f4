package unnamed

/**
 * A node of a persistent hash map trie, as ArrayUtilsKt's `replaceAt` stores it into a node's buffer
 * (an `Array<Any?>`). Nothing in the tree builds one (kotlinx.collections.immutable keeps its own
 * TrieNode internal), so the buffer's element type stands for it.
 */
typealias HashTrieNode = Any
