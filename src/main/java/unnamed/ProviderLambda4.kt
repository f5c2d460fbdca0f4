/*
 * When the effect starts, registers observer with onControl in the registry and returns a
 * RemoveOnDispose built from onControl.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

class ProviderLambda4(
  val registry: CallbackRegistry,
  val observer: LifecycleOwner2,
  val onControl: SavedStateProvider2,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
  public override operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
    registry.register(observer, onControl)
    return RemoveOnDispose(onControl)
  }
}
