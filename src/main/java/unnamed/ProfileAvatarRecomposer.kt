package unnamed

import androidx.compose.runtime.Composer

/**
 * The restart block of [ProfileAvatar]'s compiled body: recomposition calls it again with the
 * captured change flags with the lowest bit set.
 */
class ProfileAvatarRecomposer(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ProfileAvatar(updateChangedFlags(changed or 1), composer)
    }
}
