package unnamed

/** The key under which a command handler lists a command it knows (CommandHandler.supportedCommands). */
object CommandKeys {
    /** The operator a command name stands for, or null for a name that is no operator. */
    @JvmStatic
    fun of(name: String): Operator? = runCatching { EvalUtils.parseOperator(name) }.getOrNull()
}
