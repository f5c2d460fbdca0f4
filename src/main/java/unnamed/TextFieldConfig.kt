package unnamed

/** The text field's outline config as ScaffoldContent names it (ContentWrapperFactory takes it as [TextFieldBorderStyle]). */
typealias TextFieldConfig = TextFieldBorderStyle
