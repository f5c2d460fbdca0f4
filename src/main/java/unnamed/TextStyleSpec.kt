/*
 * Subclasses TextStyleEntity and passes its key and both style values straight to the base
 * constructor.
 */
package unnamed

class TextStyleSpec(key: String, first: StyleValue, second: StyleValue) : TextStyleEntity(key, first, second)
