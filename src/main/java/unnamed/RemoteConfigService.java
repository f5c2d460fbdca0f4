package unnamed;

/**
 * A plugin's remote config service: the environment it currently runs against. Declared in Java so
 * that callers may read it both as {@code getCurrentEnvironment()} and as {@code currentEnvironment}.
 */
public interface RemoteConfigService {
    RemoteEnvironment getCurrentEnvironment();
}
