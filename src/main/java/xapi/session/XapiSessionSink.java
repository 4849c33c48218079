/*
 * Subtype of the session listener that adds no methods of its own.
 */
package xapi.session;

public interface XapiSessionSink extends XapiSessionListener {
}
