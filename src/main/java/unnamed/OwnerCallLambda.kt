/*
 * A no-argument callback that forwards to the dispatcher's onBackPressed.
 */
package unnamed

class OwnerCallLambda(private val dispatcher: CallbackDispatcher) : Function0<Unit>
{
  override operator fun invoke()
  {
    dispatcher.onBackPressed()
  }
}
