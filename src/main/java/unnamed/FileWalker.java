/*
 * Walks a file tree one level deep with the given visit options and visitor. Any failure is passed
 * on without being declared or wrapped.
 */
package unnamed;

import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public final class FileWalker {
    public static void walkFileTreeSafely(Path path, Set set, FileVisitor fileVisitor) {
        try {
            // Depth 1 visits the start path and only its direct entries.
            Files.walkFileTree(path, set, 1, fileVisitor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
