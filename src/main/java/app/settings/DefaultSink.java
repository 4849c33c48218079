package app.settings;

import java.util.function.Consumer;

/**
 * The default Limits sink: hands each message to ClientOptions.Limits.handle.
 */
final class DefaultSink implements Consumer<Message> {
    @Override
    public void accept(Message message) {
        // A static handler, so every default sink behaves the same way.
        ClientOptions.Limits.handle(message);
    }
}
