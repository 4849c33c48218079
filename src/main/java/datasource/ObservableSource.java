package datasource;

import Bd.d_2;

public interface ObservableSource extends DataSource {

    /**
     * Suspending observe: the result, or a suspension marker, comes back as Object.
     */
    public Object observe(
        d_2 $completion
    );

}
