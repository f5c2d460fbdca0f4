package unnamed

/**
 * The open, no-argument base that IntValue extends (its value is declared by the subclass);
 * under the flattened name ValueHolder in IntValue.kt.
 */
open class BaseValueHolder
