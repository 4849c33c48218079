package http.status;

/**
 * Matches a status code against an item of the given class: matches(code, item) keeps both and
 * asks the subclass's matchesStatus; an item of another class never matches.
 */
public abstract class StatusRange {
    private final Class<?> itemType;

    private int code;

    private Source source;

    protected StatusRange(Class<?> itemType) {
        this.itemType = itemType;
    }

    /**
     * Each match overwrites code and source, so the getters show the last call that matched.
     */
    public final boolean matches(int code, Object item) {
        // A wrong item returns before code and source change, so the previous ones remain.
        if (!itemType.isInstance(item)) {
            return false;
        }
        this.code = code;
        this.source = new Source(item);
        return matchesStatus();
    }

    public int getCode() {
        return code;
    }

    public Source getSource() {
        return source;
    }

    /**
     * Runs only after code and source are set for the current match.
     */
    public abstract boolean matchesStatus();

    /** The item being matched. */
    public static final class Source {
        private final Object item;

        Source(Object item) {
            this.item = item;
        }

        public Object getItem() {
            return item;
        }
    }
}
