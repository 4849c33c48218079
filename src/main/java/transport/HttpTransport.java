/*
 * An empty Transport; TransportFactory.create(false) is expected to return one.
 */
package transport;

public class HttpTransport implements Transport {
}
