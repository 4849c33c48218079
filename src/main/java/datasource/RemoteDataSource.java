/*
 * Data source that adds a suspending fetch taking only a continuation.
 */
package datasource;

import kotlin.coroutines.Continuation;

public interface RemoteDataSource extends DataSource {

    public Object fetchSuspend(
        Continuation continuation
    );
}
