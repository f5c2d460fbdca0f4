/*
 * Builds a FileSystemException about failed deletion; no suppressed exceptions are attached here.
 */
package unnamed;

import java.nio.file.FileSystemException;

public final class DeleteFailureFactory {
    public static FileSystemException createDeleteFailure() {
        return new FileSystemException(
                "Failed to delete one or more files. See suppressed exceptions for details."
        );
    }
}
