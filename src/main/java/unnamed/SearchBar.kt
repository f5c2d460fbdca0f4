package unnamed

/**
 * The search field's state under the name FilterHeaderState builds it by (placeHolder text,
 * maxLines, hasClearIcon, onValueChangeInterceptor) and AnimatedContentWrapper reads it by
 * (hasClearIcon, input): the text field state with a plain-text placeholder.
 */
typealias SearchBar = TextFieldState5
