package unnamed

/**
 * The theme the craftsmen quote's fee error row reads its colours and type scale from (ErrorStateKt2's
 * `ChtTheme.colors` / `ChtTheme.typography`): the craftsmen theme, whose screens use the app theme.
 */
typealias ChtTheme = CraftsmenTheme
