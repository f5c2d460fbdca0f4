package unnamed

import android.animation.ArgbEvaluator
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/*
 * The banner pager's colour blending (PagerOffsetGraphicsLayer) reads InboxBannerState under these
 * names, as ItemCountBadgeContent's blendBackground reads it: the banners, their argb evaluator and
 * the blended background colour.
 */

/** [InboxBannerState.banners] under the name the pager's layer block reads. */
val InboxBannerState.items: MutableState<List<InboxBanner>> get() = banners

/** [InboxBannerState.argbEvaluator] under the name the pager's layer block reads. */
val InboxBannerState.colorEvaluator: MutableState<ArgbEvaluator> get() = argbEvaluator

/** [InboxBannerState.background] as a Compose colour: reading and writing go to the background holder. */
val InboxBannerState.currentColor: MutableState<Color>
    get() = object : MutableState<Color> {
        override var value: Color
            get() = Color(background.value.value)
            set(color) {
                background.value = Color2(color)
            }

        override fun component1(): Color = value

        override fun component2(): (Color) -> Unit = { value = it }
    }

/** A banner's colour in the pager's blending: its background colour. */
val InboxBanner.color: Color get() = backgroundColor
