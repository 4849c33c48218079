/*
 * Data source that adds a suspending observe taking only a continuation.
 */
package datasource;

import kotlin.coroutines.Continuation;

public interface ObservableSource extends DataSource {

    public Object observe(
        Continuation continuation
    );

}
