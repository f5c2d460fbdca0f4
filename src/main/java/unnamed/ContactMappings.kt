/*
 * Maps ContactConfigRemote to ContactConfig4; any null field throws IllegalArgumentException.
 */
package unnamed

internal fun ContactConfigRemote.toContactData(): ContactConfig4 {
    return ContactConfig4(
        requireNotNull(title),
        requireNotNull(subtitle),
        requireNotNull(phoneDisplayed),
        requireNotNull(phoneCallable),
        requireNotNull(mail),
    )
}
