package unnamed

/** The JSON structure that an encoder or decoder is in: object, list, map or polymorphic object. */
enum class WriteMode { OBJ, LIST, MAP, POLY_OBJ }
