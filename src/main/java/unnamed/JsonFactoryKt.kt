/*
 * Creates a JsonFormat by seeding a JsonFormatBuilder with every setting of JsonCodec.instance,
 * letting the caller's lambda override them, and checking the combined values. The checked values
 * are then frozen into a JsonFormatConfig. The builder's serializers module is paired with that
 * configuration in the new format, and a module that is not the empty registry also receives a
 * ConfigSnapshot of it. The checks have to run after the lambda, because they test the final
 * values and not the defaults.
 */
package unnamed

// Builds a JSON format starting from the default format's settings
fun createJsonFormat(builderAction: JsonFormatBuilder.() -> Unit): JsonFormat {
    val default = JsonCodec.instance
    val defaults = default.configuration
    val defaultIndent = defaults.prettyPrintIndent
    val defaultMode = defaults.classDiscriminatorMode
    val defaultArrayPolymorphism = defaults.useArrayPolymorphism
    // Each option is copied one by one, so any option the lambda leaves alone keeps the default
    // format's value; an option not copied here would start from whatever JsonFormatBuilder itself
    // sets.
    val builder = JsonFormatBuilder().apply {
        // Kopiere Default-Werte in den Builder
        this.encodeDefaults = defaults.encodeDefaults
        this.explicitNulls = defaults.explicitNulls
        this.ignoreUnknownKeys = defaults.ignoreUnknownKeys
        this.isLenient = defaults.isLenient
        this.prettyPrint = defaults.prettyPrint
        this.prettyPrintIndent = defaults.prettyPrintIndent
        this.coerceInputValues = defaults.coerceInputValues
        this.classDiscriminator = defaults.classDiscriminator
        this.classDiscriminatorMode = defaults.classDiscriminatorMode
        this.useAlternativeNames = defaults.useAlternativeNames
        this.namingStrategy = defaults.namingStrategy
        this.decodeEnumsCaseInsensitive = defaults.decodeEnumsCaseInsensitive
        this.allowTrailingComma = defaults.allowTrailingComma
        this.allowSpecialFloatingPointValues = defaults.allowSpecialFloatingPointValues
        this.allowStructuredMapKeys = defaults.allowStructuredMapKeys
        this.useArrayPolymorphism = defaults.useArrayPolymorphism
        this.serializersModule = default.serializersModule
    }
    // Runs the caller's overrides on the pre-filled builder; anything set here replaces the copied
    // default.
    builder.builderAction()

    // Polymorphism and indent checks use the builder's values after builderAction ran
    if (builder.useArrayPolymorphism) {
        // With array polymorphism on, builderAction must leave classDiscriminator at
        // "type", otherwise require throws IllegalArgumentException.
        require(builder.classDiscriminator == "type") { "Class discriminator should not be specified when array polymorphism is specified" }
        // Array polymorphism also needs the discriminator mode to be POLYMORPHIC; for example,
        // useArrayPolymorphism = true with any other mode fails here with
        // IllegalArgumentException.
        require(builder.classDiscriminatorMode == DiscriminatorMode.POLYMORPHIC) { "useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state." }
    }
    // These indent checks look at the indent held by the builder after builderAction ran.
    if (!builder.prettyPrint) {
        // With pretty printing off, the indent must still be exactly four spaces; for example,
        // prettyPrint = false with prettyPrintIndent = "\t" throws.
        require(builder.prettyPrintIndent == "    ") { "Indent should not be specified when default printing mode is used" }
    } else if (builder.prettyPrintIndent != "    ") {
        // A non-default indent under pretty printing is checked one character at a time: "\t\t"
        // passes, while "  x" fails at the 'x'.
        for (symbol in builder.prettyPrintIndent) {
            require(symbol == ' ' || symbol == '\t' || symbol == '\r' || symbol == '\n') {
                "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ${builder.prettyPrintIndent}"
            }
        }
    }

    // Built only from the builder, so it holds both the copied defaults and the overrides that
    // passed the checks above.
    val configuration = JsonFormatConfig(
        encodeDefaults = builder.encodeDefaults,
        ignoreUnknownKeys = builder.ignoreUnknownKeys,
        isLenient = builder.isLenient,
        allowStructuredMapKeys = builder.allowStructuredMapKeys,
        prettyPrint = builder.prettyPrint,
        explicitNulls = builder.explicitNulls,
        prettyPrintIndent = builder.prettyPrintIndent,
        coerceInputValues = builder.coerceInputValues,
        useArrayPolymorphism = builder.useArrayPolymorphism,
        classDiscriminator = builder.classDiscriminator,
        allowSpecialFloatingPointValues = builder.allowSpecialFloatingPointValues,
        useAlternativeNames = builder.useAlternativeNames,
        namingStrategy = builder.namingStrategy,
        decodeEnumsCaseInsensitive = builder.decodeEnumsCaseInsensitive,
        allowTrailingComma = builder.allowTrailingComma,
        classDiscriminatorMode = builder.classDiscriminatorMode
    )
    val module = builder.serializersModule
    val json = JsonFormat(configuration, module)
    // The default empty module is left untouched; only another module gets the configuration
    // snapshot.
    if (module != SerializerRegistries.empty()) {
        module.registerConfig(ConfigSnapshot(configuration))
    }
    return json
}
