package unnamed

/** Lost name of coil's Decoder (its factory is Decoder.Factory). */
typealias Wu0 = coil3.decode.Decoder
