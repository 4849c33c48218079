package app.settings;

/**
 * A message handed to a Limits sink.
 */
public final class Message {
}
