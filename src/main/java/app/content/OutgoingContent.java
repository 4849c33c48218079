package app.content;

import datasource.DataSource;

import http.Headers;

import je.n;

/**
 * Content to send, carrying its policy, extra data, headers and status code.
 */
public interface OutgoingContent {

    public DataSource getPolicy();

    public n getExtra();

    public Headers getHeaders();

    public int getStatusCode();
}
