package unnamed

import androidx.annotation.DrawableRes

/**
 * The icons the server names by key (inbox banners, swipe and long-press actions, the pair
 * progress milestones), each with the drawable that shows it. Callers look an icon up by its key
 * (also read as [code] and [family]) and treat an unknown key as "no icon"; the actions parcel it
 * by constant name.
 *
 * No key the server sends is written down anywhere in the app, so no constant is listed yet: every
 * lookup finds nothing and the screens draw no icon, as they do for any unknown key.
 */
enum class IconType(val key: String, @DrawableRes val resId: Int) {
    ;

    /** The key under the name the inbox banner mapping compares. */
    val code: String get() = key

    /** The key under the name the inbox tile mapping compares. */
    val family: String get() = key

    /** The drawable under the name the pair progress mapping reads. */
    val resource: Int get() = resId

    companion object {
        /** Every icon, in declaration order (the first one with a matching key wins). */
        @JvmStatic
        val all: List<IconType> get() = entries
    }
}

/** [IconType] under the name the stored long-press actions (LongPressActionLocal) give it. */
typealias Icons = IconType
