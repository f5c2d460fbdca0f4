package unnamed

import androidx.compose.animation.core.AnimationVector2D

/**
 * Two callbacks under one name: the inbox's pull-to-refresh (a `() -> Unit` built on an
 * [InboxCustomerViewModel]) and a lazy item's placement animation step (built on a
 * [LazyItemAnimator] and its target offset).
 */
internal class RefreshCallback private constructor(
  private val inboxViewModel: InboxCustomerViewModel?,
  private val owner: LazyItemAnimator?,
  private val target: Long,
) : () -> Unit, Function1<androidx.compose.animation.core.Animatable<PackedIntOffset, AnimationVector2D>, Unit> {

  constructor(inboxViewModel: InboxCustomerViewModel) : this(inboxViewModel, null, 0L)

  constructor(owner: LazyItemAnimator, target: Long) : this(null, owner, target)

  /**
   * Goes through the shared request flow, so this refresh is queued behind any running load.
   */
  override fun invoke() {
    requireNotNull(inboxViewModel).onRefresh()
  }

  /**
   * On each callback, stores the current value minus the target, then refreshes the owner's
   * items.
   */
  override fun invoke(animatable: androidx.compose.animation.core.Animatable<PackedIntOffset, AnimationVector2D>) {
    val owner = requireNotNull(owner)
    val delta = animatable.value - androidx.compose.ui.unit.IntOffset((target shr 32).toInt(), target.toInt())

    owner.setOffset(delta)
    owner.itemProvider()
  }
}
