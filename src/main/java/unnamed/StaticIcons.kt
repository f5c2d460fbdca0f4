package unnamed

/**
 * The server-keyed icon table that [resolveIcon] falls back to after its own fixed table: the
 * tree's [IconType] entries, matched by key (case ignored). Null when no entry has the key.
 */
object StaticIcons {
    fun resolveIcon(iconId: String): Int? =
        IconType.all.find { it.key.equals(iconId, ignoreCase = true) }?.resId
}
