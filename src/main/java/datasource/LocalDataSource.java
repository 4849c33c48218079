package datasource;

import Bd.d_2;

public interface LocalDataSource extends DataSource {

    /**
     * Suspending load: the result, or a suspension marker, comes back as Object.
     */
    public Object loadSuspend(
        d_2 $completion
    );
}
