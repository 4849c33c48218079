/*
 * Holds reusable Compose content lambdas as properties of a singleton object, so each lambda is
 * built once and every caller gets the same instance. The plain slots supply localized text or
 * icons. The LazyItemScope lambdas are meant to be passed as lazy list item content. headerItem
 * ties the two groups together by handing actionSlot to CourseBlockHeader.
 */
package clazzlist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.CourseBlockHeader
import components.CourseBlockLoading
import core.MR
import dev.icerock.moko.resources.compose.stringResource

object ClazzListScreenLambdas {

    val titleTextSlot: @Composable () -> Unit = {
        Text(text = stringResource(MR.strings.title_text))
    }

    /**
     * A null contentDescription marks the icon as decorative, so accessibility services skip it;
     * emptySlot below does the same.
     */
    val titleIconSlot: @Composable () -> Unit = {
        Icon(
            // Auto-mirrored filled icon vector
            imageVector = K.f_2.a(Icons.AutoMirrored.Default),
            contentDescription = null,
        )
    }

    val avatarSlot: @Composable () -> Unit = {
        Text(text = stringResource(MR.strings.avatar_text))
    }

    val emptySlot: @Composable () -> Unit = {
        Icon(
            // Filled icon vector
            imageVector = M.c.a(Icons.Default),
            contentDescription = null,
        )
    }

    val actionSlot: @Composable () -> Unit = {
        Text(text = stringResource(MR.strings.action_text))
    }

    /**
     * Passes the shared actionSlot property rather than an inline lambda, so the header always
     * receives that same instance.
     */
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        CourseBlockHeader(
            actionSlot = actionSlot,
        )
    }

    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
        )
    }

    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        CourseBlockLoading()
    }

    /**
     * Only the width is set, so this spacer reserves a fixed 176 dp horizontally and adds no
     * height of its own.
     */
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.width(176.dp),
        )
    }

}
