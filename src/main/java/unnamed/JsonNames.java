package unnamed;

public final class JsonNames {
    public static final JsonTokenReader.Options efNames;
    public static final JsonTokenReader.Options tyNames;

    static {
        // Built once when the class loads and shared by every reader.
        efNames = JsonTokenReader.Options.of("ef");
        tyNames = JsonTokenReader.Options.of("ty", "v");
    }
}
