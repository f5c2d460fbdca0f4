package unnamed

/**
 * The profile tile's border state source (TileScreens' `derivedStateOf(TileBorderProvider(screenState))`):
 * BlankInputCheck, the lambda on the same ProfileEditState that is true while the picture error is shown;
 * the tile's BorderStateReader turns that state into the card's border.
 */
typealias TileBorderProvider = BlankInputCheck
