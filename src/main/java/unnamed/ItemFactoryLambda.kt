/*
 * Creates an input connection item from the stored connection factory and a new click handler
 * bound to the session holder, ignoring its argument.
 */
package unnamed

class ItemFactoryLambda(
    private val connectionFactory: InputConnectionFactory,
    private val sessionHolder: ImeSessionHolder
) : (CoroutineScopeOwner) -> InputConnectionItem {
    override operator fun invoke(coroutineScopeOwner: CoroutineScopeOwner): InputConnectionItem {
        val clickHandler3 = ClickHandler3(sessionHolder)
        return InputConnectionItem(connectionFactory, clickHandler3)
    }
}
