package unnamed

/**
 * The lessons ProfileWebFragment's lazy bridge: the handler of its own screen
 * ([ProfileOverviewWebDeepLink2], key "profile_overview_web", which creates that fragment), as
 * [MainInfoBridgeFactory] is for MainInfoWebFragment.
 */
class ProfileBridgeFactory : () -> RequestCachePolicy {
    override fun invoke(): RequestCachePolicy = ProfileOverviewWebDeepLink2()
}
