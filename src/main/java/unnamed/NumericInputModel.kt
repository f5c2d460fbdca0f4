package unnamed

/**
 * The server-driven numeric input ("numeric_input": required, min/max value, unit text) under the
 * name its field validator (TextFieldValidator) and unit label (ToolbarContentLambda) read it by.
 */
typealias NumericInputModel = SduiNumericInputModel
