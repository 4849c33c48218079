/*
 * Data source that adds a suspending load taking only a continuation.
 */
package datasource;

import kotlin.coroutines.Continuation;

public interface LocalDataSource extends DataSource {

    public Object loadSuspend(
        Continuation continuation
    );
}
