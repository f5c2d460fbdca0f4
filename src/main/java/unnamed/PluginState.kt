package unnamed

/** Life cycle of a plugin slot: prepared at start-up, then switched between active and inactive by navigation. */
enum class PluginState {
    UNLOADED,
    PREPARED,
    INACTIVE,
    ACTIVE_APPEARING,
    ACTIVE_APPEARED,
    ACTIVE_DISAPPEARED,
}
