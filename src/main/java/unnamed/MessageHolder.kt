/*
 * Wraps one MutableValue of String in a read-only message property.
 */
package unnamed

class MessageHolder(val message: MutableValue<String>)
