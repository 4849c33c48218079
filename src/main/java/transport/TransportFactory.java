/*
 * Builds a new WebSocket transport when useSockets is true, otherwise a new HTTP transport.
 */
package transport;

public abstract class TransportFactory {
    public static Transport create(boolean useSockets) {
        if (useSockets) {
            return new WebSocketTransport();
        }
        return new HttpTransport();
    }
}
