/*
 * One shared Any instance, exposed through @JvmField as a plain static field without a getter.
 */
package unnamed

object LockHolder {
    @JvmField
    val LOCK = Any()
}
