package unnamed

/**
 * How the JSON codec writes a structure: as an object, a list, a map or a polymorphic object, with
 * the characters that open and close it.
 */
enum class EncodingMode(val begin: Char, val end: Char) {
    OBJ('{', '}'),
    LIST('[', ']'),
    MAP('{', '}'),
    POLY_OBJ('[', ']'),
}
