package unnamed;

public final class MissingDependencyException extends UnsupportedOperationException {
    public final aW0 missing;

    public MissingDependencyException(aW0 missing) {
        this.missing = missing;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(missing));
    }
}
