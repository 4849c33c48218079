package transport;

/**
 * A way of reaching the server, made by TransportFactory.
 */
public interface Transport {
}
