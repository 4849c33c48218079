package app.submission.ui;

import M.F_2;
import M.G;
import M.M0_2;

import java.util.Map;

import xd.w_2;

import yd.S_2;

public final class ProductTiers {
    public static final ProductTiers INSTANCE = new ProductTiers();

    public static final int LEVEL_LIMIT = 8;

    /**
     * Primary entries cover levels 0 to 2 and secondary entries only levels 1 and 2. Map lookups
     * for other levels return null.
     */
    public static final Map primaryByLevel = S_2.l(
        w_2.a(0, G.a(J.a.a.a())),
        w_2.a(1, G.a(J.a.a.a())),
        w_2.a(2, F_2.a(J.a.a.a()))
    );

    public static final Map secondaryByLevel = S_2.l(
        w_2.a(1, M0_2.a(J.a.a.a())),
        w_2.a(2, M.d_2.a(J.a.a.a()))
    );

    private ProductTiers() {

    }
}
