/*
 * An empty Transport; TransportFactory.create(true) is expected to return one.
 */
package transport;

public class WebSocketTransport implements Transport {
}
