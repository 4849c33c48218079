/*
 * Turns a compression result into header values that carry the original size, falling back to an
 * empty value set when there is no result.
 */
package app.compress;

import app.stringvalues.StringValuesFactory;

import com.mineza.core.util.stringvalues.IStringValues;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class HeaderUtils {
    /**
     * A null result gives IStringValues.Companion.empty(); otherwise one Content-Length-Original
     * header holding the original size.
     */
    public static final IStringValues toOriginalLengthHeaders(CompressResult result) {
        // String.valueOf renders the size as text, so an original size of 2048 becomes the single
        // value "2048" in a one-element list.
        return result != null
                ? StringValuesFactory.fromMap(MapsKt.mapOf(TuplesKt.to("Content-Length-Original", CollectionsKt.listOf(String.valueOf(result.getOriginalSize()))))) : IStringValues.Companion.empty();
    }
}
