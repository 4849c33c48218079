package app.richtext;

/**
 * Anything that carries a status code.
 */
public interface Status {
    /**
     * The code as an int; its meaning depends on the implementing type.
     */
    int getCode();
}
