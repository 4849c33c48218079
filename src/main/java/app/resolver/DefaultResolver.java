package app.resolver;

/**
 * The resolver that ClientOptions.Builder puts in when none is set.
 */
public class DefaultResolver implements Resolver {
}
