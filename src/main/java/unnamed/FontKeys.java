package unnamed;

public final class FontKeys {
    public static final Density2.Options FONT_KEYS = Density2.Options.of("fFamily", "fName", "fStyle", "ascent");
}
