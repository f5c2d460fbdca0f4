/*
 * An empty interface whose empty companion object gives extension functions somewhere to attach.
 */
package unnamed

internal interface SingletonHolder {
    companion object
}
