/*
 * Holds fixed style tokens set once at class load. a, c, e and g all equal ZW.OnSurface, with b, d
 * and f each 0.38f; h and j equal ZW.OnSurfaceVariant, with i and k 24.0f.
 */
package unnamed

object UQ1 {
	@JvmField
	val a: ZW
	@JvmField
	val b: Float
	@JvmField
	val c: ZW
	@JvmField
	val d: Float
	@JvmField
	val e: ZW
	@JvmField
	val f: Float
	@JvmField
	val g: ZW
	@JvmField
	val h: ZW
	@JvmField
	val i: Float
	@JvmField
	val j: ZW
	@JvmField
	val k: Float

	init {
		// Forces initialization of kM0 before the tokens are set
		kM0.a
		a = ZW.OnSurface
		b = 0.38f
		c = a
		d = 0.38f
		e = c
		f = 0.38f
		g = e
		h = ZW.OnSurfaceVariant
		i = 24.0f
		j = h
		k = i
	}
}
