/*
 * Value type for one component dependency: a Qualified key plus two int codes, type and injection.
 * equals and hashCode both use all three fields. toString turns the codes into words and throws on
 * an unknown injection code.
 */
package unnamed;

/**
 * A dependency on an interface, with its type and injection kind.
 */
public final class Dependency {
    public final com.google.firebase.components.Qualified<?> key;
    /**
     * Type code: toString reads 0 as optional, 1 as required, and any other value as set.
     */
    public final int type;
    /**
     * Injection code: 0 is direct, 1 is provider and 2 is deferred; toString throws AssertionError
     * for any other value.
     */
    public final int injection;

    public Dependency(com.google.firebase.components.Qualified<?> qualifierClass, int type, int injection) {
        this.key = qualifierClass;
        this.type = type;
        this.injection = injection;
    }

    /**
     * Creates a required, directly injected dependency on {@code anInterface}.
     */
    public static Dependency of(Class<?> anInterface) {
        // The int-first constructor takes type then injection, so 1 here is the type and 0 is the
        // injection.
        return new Dependency(1, 0, anInterface);
    }

    /**
     * Creates a dependency on {@code anInterface} with the given type and injection.
     */
    public Dependency(int type, int injection, Class anInterface) {
        // Wraps the class in an unqualified key before delegating to the key-based constructor.
        this(com.google.firebase.components.Qualified.unqualified(anInterface), type, injection);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Dependency) {
            Dependency other = (Dependency) o;
            return this.key.equals(other.key)
                    && this.type == other.type
                    && this.injection == other.injection;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed in and the result multiplied by 1000003, so dependencies that are
        // equal under equals get equal hashes.
        int result = 1000003;
        result = (result ^ this.key.hashCode()) * 1000003;
        result = (result ^ this.type) * 1000003;
        result ^= this.injection;
        return result;
    }

    @Override
    public final String toString() {
        String type;
        switch (this.type) {
            case 0:
                type = "optional";
                break;
            case 1:
                type = "required";
                break;
            default:
                type = "set";
        }

        String injection;
        switch (this.injection) {
            case 0:
                injection = "direct";
                break;
            case 1:
                injection = "provider";
                break;
            case 2:
                injection = "deferred";
                break;
            default:
                throw new AssertionError("Unsupported injection: " + this.injection);
        }

        return "Dependency{" + "anInterface=" + this.key + ", type=" + type + ", injection=" + injection + "}";
    }

}
