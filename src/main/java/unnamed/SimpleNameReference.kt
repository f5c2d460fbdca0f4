/*
 * A zero-argument property reference that branches on kind. The KClass constructor sets 0 and get
 * returns simpleName. The other constructor sets 1 and reads the receiver as a State's value.
 */
package unnamed

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl
import kotlin.reflect.KClass

class SimpleNameReference : PropertyReference0Impl {
	constructor(receiver: Any?, owner: Class<*>, name: String, mSignature: String, flags: Int) : super(receiver, owner, name, mSignature, flags) {
		kind = 1
	}

	constructor(kClass: KClass<*>) : super(kClass, KClass::class.java, "simpleName", "getSimpleName()Ljava/lang/String;", 0) {
		kind = 0
	}

	@JvmField
	val kind: Int

	override fun get(): Any? {
		return when (kind) {
			0 -> (this.receiver as KClass<*>).simpleName
			else -> (this.receiver as State<*>).value
		}
	}
}
