/*
 * Holds composable lambdas as fields of a single object, so each lambda is created once and the
 * same instance is reused wherever it is passed as a slot. Text slots look up their string
 * resource only when composed. Icon slots pick their vector through M and N applied to a Material
 * icon set. Receiver types limit where a lambda fits: plain, RowScope or LazyItemScope content.
 */
package ui.accountlist

import androidx.compose.material.icons.Icons
import dev.icerock.moko.resources.compose.stringResource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import n5.StringResources

/**
 * Shared composable content lambdas for the account list screen: text and icon slots,
 * outlined button labels and list item dividers.
 */
internal object AccountListSingletons {
    /**
     * The string resource is resolved inside composition, each time the slot is composed, not when
     * the object is initialized.
     */
    val topActionTextSlot: @Composable () -> Unit = {
        Text(text = stringResource(StringResources.topActionText))
    }

    val lowerSectionTextSlot: @Composable () -> Unit = {
        Text(text = stringResource(StringResources.lowerSectionText))
    }

    val bottomSectionTextSlot: @Composable () -> Unit = {
        Text(text = stringResource(StringResources.bottomSectionText))
    }

    val secondTopActionTextSlot: @Composable () -> Unit = {
        Text(text = stringResource(StringResources.secondTopActionText))
    }

    val listActionTextSlot: @Composable () -> Unit = {
        Text(text = stringResource(StringResources.listActionText))
    }

    /**
     * This is the only icon slot with a content description, so screen readers announce it.
     */
    val iconTextSlot: @Composable () -> Unit = {
        Icon(
            imageVector = M.C.a(Icons.Filled),
            contentDescription = stringResource(StringResources.listIconDescription),
        )
    }

    /**
     * A null description marks the icon as decorative for accessibility services.
     */
    val iconSlot1: @Composable () -> Unit = {
        Icon(
            imageVector = N.a.a(Icons.Outlined),
            contentDescription = null,
        )
    }

    val iconSlot2: @Composable () -> Unit = {
        Icon(
            imageVector = M.D0_2.a(Icons.Default),
            contentDescription = null,
        )
    }

    val iconSlot3: @Composable () -> Unit = {
        Icon(
            imageVector = N.g_2.a(Icons.Outlined),
            contentDescription = null,
        )
    }

    /**
     * The RowScope receiver matches the content parameter of Material buttons, so this lambda can
     * be passed as a button's content.
     */
    val firstOutlinedButtonTextSlot: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(StringResources.firstOutlinedButtonText))
    }

    val secondOutlinedButtonTextSlot: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(StringResources.secondOutlinedButtonText))
    }

    /**
     * The LazyItemScope receiver lets this lambda serve as a lazy list item's content, drawing a 1
     * dp divider.
     */
    val dividerItemSlot1: @Composable LazyItemScope.() -> Unit = {
        Divider(thickness = 1.dp)
    }

    /**
     * Same content as dividerItemSlot1, but held as a separate lambda instance.
     */
    val dividerItemSlot2: @Composable LazyItemScope.() -> Unit = {
        Divider(thickness = 1.dp)
    }
}
