package unnamed

/** A dependency provider of the generated factories (ApplicationScopeProvider; SnackbarViewModelProvider types the same field Provider5). */
typealias Provider7<T> = Provider5<T>
