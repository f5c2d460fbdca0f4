package unnamed

/** Matches the URLs whose app link is an Android intent link (link description key "intent"). */
class IntentUrlFilter : RouteKey {
    override val key: String
        get() = "intent"
}
