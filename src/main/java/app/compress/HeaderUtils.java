package app.compress;

import app.stringvalues.StringValuesFactory;

import com.mineza.core.util.stringvalues.IStringValues;

import xd.w_2;

import yd.S_2;
import yd.s_2;

public abstract class HeaderUtils {
    /**
     * A null result gives IStringValues.Companion.b(); otherwise one Content-Length-Original
     * header holding the original size.
     */
    public static final IStringValues toOriginalLengthHeaders(CompressResult result) {
        return result != null
                ? StringValuesFactory.fromMap(S_2.f(w_2.a("Content-Length-Original", s_2.e(String.valueOf(result.getOriginalSize()))))) : IStringValues.Companion.b();
    }
}
