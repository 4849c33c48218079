/*
 * Holds two fixed lookup tables keyed by integer level, each value built by passing the default
 * Material icon set to a helper, plus a level constant of 8.
 */
package app.submission.ui;

import M.F_2;
import M.G;
import M.M0_2;

import androidx.compose.material.icons.Icons;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ProductTiers {
    public static final ProductTiers INSTANCE = new ProductTiers();

    public static final int LEVEL_LIMIT = 8;

    public static final Map primaryByLevel = MapsKt.mapOf(
        TuplesKt.to(0, G.a(Icons.INSTANCE.getDefault())),
        TuplesKt.to(1, G.a(Icons.INSTANCE.getDefault())),
        TuplesKt.to(2, F_2.a(Icons.INSTANCE.getDefault()))
    );

    /**
     * There is no entry for level 0, so a lookup of 0 here yields null while the primary map
     * answers it.
     */
    public static final Map secondaryByLevel = MapsKt.mapOf(
        TuplesKt.to(1, M0_2.a(Icons.INSTANCE.getDefault())),
        TuplesKt.to(2, M.d_2.a(Icons.INSTANCE.getDefault()))
    );

    private ProductTiers() {

    }
}
