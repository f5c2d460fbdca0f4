/*
 * Callable object that takes a ReviewActions.InboxStyle as its only argument.
 */
package unnamed

class InboxStyleConfigurator: (ReviewActions.InboxStyle) -> Unit
{
    override fun invoke(style: ReviewActions.InboxStyle): kotlin.Unit {
    }
}
