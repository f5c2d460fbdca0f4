/*
 * Holds one Int as a ValueHolder, exposed as a JVM field.
 */
package unnamed

import unnamed.BaseValueHolder as ValueHolder

class IntValue(@JvmField val value: Int) : ValueHolder()
