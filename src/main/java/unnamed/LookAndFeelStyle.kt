package unnamed

/** The messenger's look and feel (colours, sizes, drawables) from its configuration. */
typealias LookAndFeelStyle = NativeMessengerConfiguration.LookAndFeel
