package app.ui.clazz;

import T.m;
import T.p_2;

import app.images.ImageIndexes;

import java.util.List;

import yd.s_2;

public abstract class DefaultCourseImagePainter {
    private static final List<Ca.a> courseImageTypes;

    static {
        // Order matters: list positions, not names, are what ImageIndexes.indexFor selects.
        Ca.a[] images = new Ca.a[]{
                Ca.a.t,
                Ca.a.r,
                Ca.a.s,
                Ca.a.u,
                Ca.a.v,
                Ca.a.A,
                Ca.a.B,
                Ca.a.C,
                Ca.a.D,
                Ca.a.E
        };
        courseImageTypes = s_2.q(images);
    }


    public static final o0.c painterForDefaultCourseImage(String name, m $composer, int $changed) {
        $composer.e(-24659151);
        if (p_2.G()) {
            p_2.S(-24659151, $changed, -1, "com.mineza.libuicompose.view.clazz.painterForDefaultCourseImage (DefaultCourseImagePainter.kt:24)");
        }

        // The index must be in 0..9, one of the ten entries above; anything else makes get throw
        // IndexOutOfBoundsException.
        int imageIndex = ImageIndexes.indexFor(name);
        o0.c painter = Ca.b.a((Ca.a) courseImageTypes.get(imageIndex), $composer, 0);
        if (p_2.G()) {
            p_2.R();
        }

        $composer.O();
        return painter;
    }
}
