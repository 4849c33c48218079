package endpoint;

/**
 * The server endpoint that a call goes to.
 */
public interface Endpoint {
}
