/*
 * Holds an immutable set of client settings: connection flags, a resolver and a Limits record of
 * connect and read timeouts with a sink and a charset. Instances come only from the nested
 * Builder, whose build() fills in a DefaultResolver when none is set and takes the limits from its
 * LimitsHolder. A shared default instance is built once from an untouched builder.
 */
package app.settings;

import app.resolver.DefaultResolver;
import app.resolver.Resolver;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

public class ClientOptions {
    /**
     * Returns the one shared instance built with every builder default: redirects, cookies, cache
     * and host verification on; logging, debug, verbose and tracing off; DEFAULT_LIMITS; and a
     * DefaultResolver.
     */
    public static ClientOptions getDefault() {
        return DEFAULT;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public boolean isTracing() {
        return tracing;
    }

    public boolean isLogging() {
        return logging;
    }

    public boolean isUseCookies() {
        return useCookies;
    }

    public Resolver getResolver() {
        return resolver;
    }

    public Limits getLimits() {
        return limits;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public boolean isFollowRedirects() {
        return followRedirects;
    }

    public boolean isVerifyHost() {
        return verifyHost;
    }

    /**
     * The seventh parameter is tracing and the eighth verbose, so callers must pass arguments in
     * this parameter order.
     */
    private ClientOptions(boolean followRedirects, boolean verifyHost, boolean useCookies, boolean useCache, boolean logging, boolean debugMode, boolean tracing, boolean verbose, Limits limits, Resolver resolver) {
        this.followRedirects = followRedirects;
        this.useCookies = useCookies;
        this.useCache = useCache;
        this.verifyHost = verifyHost;
        this.logging = logging;
        this.debugMode = debugMode;
        this.tracing = tracing;
        this.verbose = verbose;
        this.limits = limits;
        this.resolver = resolver;
    }

    /**
     * Built once when the class initializes, so every getDefault caller gets this same object,
     * whose own fields are final and cannot change.
     */
    private static final ClientOptions DEFAULT = Builder.create().build();

    /**
     * All settings are final and set only in the private constructor.
     */
    private final boolean followRedirects, useCookies, useCache, verifyHost, logging;
    private final boolean debugMode;
    private final boolean tracing;
    private final boolean verbose;
    private final Limits limits;
    private final Resolver resolver;

    public final static class Builder {
        private Builder() {}

        public static Builder create() {
            return new Builder();
        }

        /**
         * Starts null, and build() then supplies a DefaultResolver.
         */
        private Resolver resolver;
        private boolean followRedirects = true;
        private boolean useCookies = true;
        private boolean useCache = true;
        private boolean verifyHost = true;
        private boolean logging = false;
        private boolean debugMode = false;
        private boolean verbose = false;
        private boolean tracing = false;

        /**
         * The outer Builder can call the private getLimits because nested classes share access to
         * private members.
         */
        public class LimitsHolder {
            private Limits limits = Limits.DEFAULT_LIMITS;

            private Limits getLimits() {
                return limits;
            }
        }

        /**
         * Each builder gets its own holder, which starts out pointing at the shared DEFAULT_LIMITS
         * object.
         */
        private LimitsHolder limitsHolder = new LimitsHolder();

        public ClientOptions build() {

            // Resolver
            Resolver finalResolver;
            // The assignment copies the field and then tests it, while the field itself stays
            // null. Each build() without a resolver therefore makes a fresh DefaultResolver, and
            // two built options never share one.
            if ((finalResolver = resolver) == null) {
                finalResolver = new DefaultResolver();
            }

            return new ClientOptions( followRedirects, verifyHost, useCookies, useCache, logging, debugMode, verbose, tracing, limitsHolder.getLimits(), finalResolver);
        }
    }
    public final static class Limits {
        /**
         * Connect timeout 1000 and read timeout 4000, with the sink and charset that the
         * two-argument constructor supplies.
         */
        public final static Limits DEFAULT_LIMITS = new Limits(1000, 4000);

        public Limits(int connectTimeout, int readTimeout, Consumer sink, Charset charset) {
            this.connectTimeout = connectTimeout;
            this.readTimeout = readTimeout;
            this.sink = sink;
            this.charset = charset;
        }

        /**
         * Each Limits made this way gets its own new DefaultSink and the ISO_8859_1 charset.
         */
        public Limits(int connectTimeout, int readTimeout) {
            this(connectTimeout, readTimeout, new DefaultSink(), StandardCharsets.ISO_8859_1);
        }

        private final int connectTimeout;
        private final int readTimeout;
        private final Consumer sink;
        private final Charset charset;

        public Charset getCharset() {
            return charset;
        }

        public Consumer getSink() {
            return sink;
        }

        public int getConnectTimeout() {
            return connectTimeout;
        }

        public int getReadTimeout() {
            return readTimeout;
        }

        public static void handle(Message value) {
        }
    }
}
