package unnamed

/**
 * The lessons MainInfoWebFragment's lazy bridge: the handler of its own screen
 * ([ProfileMainInfoScreen], which creates that fragment), as the other web fragments' navigators are.
 */
class MainInfoBridgeFactory : () -> RequestCachePolicy {
    override fun invoke(): RequestCachePolicy = ProfileMainInfoScreen()
}
