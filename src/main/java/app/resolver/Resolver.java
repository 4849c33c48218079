package app.resolver;

/**
 * The resolver a client's options carry.
 */
public interface Resolver {
}
