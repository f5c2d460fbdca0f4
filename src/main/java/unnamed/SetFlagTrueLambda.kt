/*
 * Suspend callback that sets the held flag's shadow state to true, ignoring its scope argument.
 */
package unnamed

class SetFlagTrueLambda(
    val flagState: ValueHolder2<Boolean>
) {
  public suspend operator fun invoke(scope: CoroutineScope4) {
    flagState.shadowState.value = true
  }
}
