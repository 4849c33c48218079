/*
 * Declares a named source exposing a retention policy, a header schema and path resolution.
 */
package datasource;

import http.Headers;

public interface DataSource {

    public String getName();

    public RetentionPolicy getStore();

    public Headers getSchema();

    public String resolve(String contentPath);
}
