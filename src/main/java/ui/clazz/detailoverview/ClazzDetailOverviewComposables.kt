/*
 * Holds fixed composable lambdas for a class detail screen: a localized link label, an open-in-new
 * icon, and lazy-list item blocks for a divider, a divider plus spacer, and a padded description
 * heading. Each lambda is stored as a val, so it is created once and reused.
 */
package ui.clazz.detailoverview

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import core.MR
import dev.icerock.moko.resources.compose.stringResource
import util.defaultItemPadding

object ClazzDetailOverviewComposables {
    val linkText:@Composable () -> Unit = {
        Text(stringResource(MR.strings.link))

    }

    val openInNewIcon:@Composable () -> Unit = {
        Icon(
                Icons.AutoMirrored.Filled.OpenInNew,
            null)
    }

    /**
     * Draws a 1dp divider followed by 16dp of vertical space; the LazyItemScope receiver lets it
     * be passed as a lazy list item's content.
     */
    val dividerAndSpacerItem:@Composable LazyItemScope.() -> Unit = {
        Divider(thickness = 1.dp)
        Spacer(Modifier.height(16.dp))
    }

    val descriptionItem:@Composable LazyItemScope.() -> Unit = {
        Text(stringResource(MR.strings.description), modifier = Modifier.fillMaxWidth().defaultItemPadding())
    }

    val dividerItem:@Composable LazyItemScope.() -> Unit = {
        Divider(thickness = 1.dp)
    }
}
