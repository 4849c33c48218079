/*
 * Provides composable lambdas for a lazy list. Three text lambdas each show one localized string.
 * Three item lambdas, scoped to LazyItemScope, each pass one of those text lambdas to
 * CourseBlockText.
 */
package jb

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dev.icerock.moko.resources.compose.stringResource
import resources.Res
import ui.courseblock.CourseBlockText

object SubmitterDetailLambdas {
    val headerText: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.learner)
        )
    }

    /**
     * Passes headerText as the content argument without calling it here.
     */
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        CourseBlockText(
            content = headerText
        )
    }

    val rowText: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.score)
        )
    }

    /**
     * Wraps rowText the same way headerItem wraps headerText.
     */
    val rowItem: @Composable LazyItemScope.() -> Unit = {
        CourseBlockText(
            content = rowText
        )
    }

    val footerText: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.status)
        )
    }

    /**
     * Wraps footerText in the same way.
     */
    val footerItem: @Composable LazyItemScope.() -> Unit = {
        CourseBlockText(
            content = footerText
        )
    }
}
