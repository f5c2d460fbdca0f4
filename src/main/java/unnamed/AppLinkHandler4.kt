/*
 * Abstract contract to handle a LazyValue and test a LambdaHolder.
 */
package unnamed

abstract class AppLinkHandler4 {
    abstract fun handle(lazyValue: LazyValue<*>): Any?
    abstract fun isHandled(lambdaHolder: LambdaHolder<*>): Boolean
}
