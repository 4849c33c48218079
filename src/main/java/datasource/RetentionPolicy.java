package datasource;

/**
 * How a DataSource keeps what it stores.
 */
public interface RetentionPolicy {
}
