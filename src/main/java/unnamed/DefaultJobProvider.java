package unnamed;

/** The {@link JobProvider} {@link MessageInfoFactory} hands out. */
public final class DefaultJobProvider implements JobProvider {
}
