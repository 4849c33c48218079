package app.pager;

/**
 * Implementations supply pages by integer index.
 */
public interface PageSource {

    /**
     * Loads the page at index i; continuation is passed through from the caller.
     */
    Object loadPage(int i, Bd.d_2 continuation);
}
