package unnamed

/**
 * The click on the favourite icon of the messenger's favourite menu (FavoriteMenu.FavoriteIcon):
 * hands on to the state's [FavoriteMenuState.onFavored], its only favourite action.
 */
class FavoriteClick(private val stateHolder: FavoriteMenuState) : () -> Unit {
    override fun invoke() {
        stateHolder.onFavored()
    }
}
