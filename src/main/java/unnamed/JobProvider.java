package unnamed;

/** What a {@link HubProvider} hands out; its callers use no member of it. */
public interface JobProvider {
}
