/*
 * Adapts two callbacks to one single-argument function, chosen by kind. Kind 0 launches
 * SaveDescriptionContinuation on the fragment view model's scope; any other kind stores a
 * PackedSize into the target.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.profile.overview.ProfileOverviewFragment

class ProfileOverviewHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The casts are not checked against kind, so a mismatched target or argument
                // throws ClassCastException.
                val s = p1 as String
                val xs = (target as ProfileOverviewFragment).viewModel
                CoroutineLauncher.launchCoroutineDefault(
                    ViewModelScopes.viewModelScope(xs),
                    null,
                    null,
                    SaveDescriptionContinuation(xs, s, null),
                    3,
                )
            }
            else -> {
                val b1 = Size2.toSize((p1 as HA1).a)
                (target as MutableValue<PackedSize>).value = PackedSize(b1)
            }
        }
    }
}
