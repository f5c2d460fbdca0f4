/*
 * Shares one NO_OWNER owner; create returns a new OwnerLock(false) each call.
 */
package unnamed

object OwnerFactory {
    @JvmField
    val noOwner = Owner("NO_OWNER")

    @JvmStatic
    fun create(): OwnerLock =
        OwnerLock(false)
}
