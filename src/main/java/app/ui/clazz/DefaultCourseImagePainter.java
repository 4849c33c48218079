/*
 * Composable helper that picks a default course image painter for a name. The name is mapped to an
 * index into a fixed ten-entry list built once in the static initializer. The selected entry is
 * then passed to Ca.b.a. Composer group start and end calls, and the optional trace calls, wrap
 * that work.
 */
package app.ui.clazz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.painter.Painter;

import app.images.ImageIndexes;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DefaultCourseImagePainter {
    private static final List<Ca.a> courseImageTypes;

    static {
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
        // The order of this array defines which image each index selects, so reordering it changes
        // the image shown for existing names.
        courseImageTypes = CollectionsKt.listOf(images);
    }


    public static final Painter painterForDefaultCourseImage(String name, Composer $composer, int $changed) {
        // Every startReplaceGroup must be matched by the endReplaceGroup below on the same path.
        // The same key is also passed to traceEventStart.
        $composer.startReplaceGroup(-24659151);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-24659151, $changed, -1, "com.mineza.libuicompose.view.clazz.painterForDefaultCourseImage (DefaultCourseImagePainter.kt:24)");
        }

        int imageIndex = ImageIndexes.indexFor(name);
        // The list holds ten entries, so the index must lie from 0 to 9; any other value makes
        // List.get throw IndexOutOfBoundsException.
        Painter painter = Ca.b.a(courseImageTypes.get(imageIndex), $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceGroup();
        return painter;
    }
}
