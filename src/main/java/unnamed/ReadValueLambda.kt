package unnamed

import kotlinx.serialization.json.JsonElement

import kotlin.DeepRecursiveScope

// Reads one element, dispatching on the kind of the next token reported by the lexer.
internal suspend fun DeepRecursiveScope<Unit, JsonElement>.readValue(reader: ElementReader): JsonElement =
    when (reader.lexer.peekKind().toInt()) {
        // Kinds 1 and 0 share the primitive path and differ only in the flag passed. Any kind not
        // listed fails.
        1 -> reader.readPrimitive(true)
        0 -> reader.readPrimitive(false)
        6 -> with(reader) { readObject() }
        8 -> reader.readArray()
        else -> reader.lexer.fail(
            "Can't begin reading element, unexpected token")
    }
