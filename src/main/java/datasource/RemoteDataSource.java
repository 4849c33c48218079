package datasource;

import Bd.d_2;

public interface RemoteDataSource extends DataSource {

    /**
     * Suspending fetch: the result, or a suspension marker, comes back as Object.
     */
    public Object fetchSuspend(
        d_2 $completion
    );
}
