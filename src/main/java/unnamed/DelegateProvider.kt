/*
 * Exposes an optional OpenHelperFactory delegate, which may be null.
 */
package unnamed

interface DelegateProvider {

    val delegate: OpenHelperFactory?
}
