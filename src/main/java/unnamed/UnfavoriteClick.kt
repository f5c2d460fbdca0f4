package unnamed

/**
 * The click on the not-yet-favoured star of the messenger's favourite menu (FavoriteMenu): the menu
 * state has one favourite action only, the view model's toggle, so it is the favoured star's
 * [FavoriteClick] (hands on to FavoriteMenuState.onFavored).
 */
typealias UnfavoriteClick = FavoriteClick
