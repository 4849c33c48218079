/*
 * Holds fixed pieces of Compose UI, each built once as a property of a singleton object, that show
 * a localized MR string as text or a vector icon. Plain lambdas suit generic content slots,
 * RowScope ones suit row-scoped slots, and LazyItemScope ones are lazy-list items. The list-item
 * lambdas wrap a ListItem whose headline is the text lambda declared just above them.
 */
package app.submission.ui

import M.P
import M.c
import M.c0
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dev.icerock.moko.resources.compose.stringResource
import resources.MR

/**
 * Keeping each lambda in one object gives callers the same instance on every recomposition instead
 * of a new lambda each time.
 */
internal object ComposableSingletons {
  public val lambda1: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(MR.strings.submission_title)
    )
  }

  public val lambda2: @Composable () -> Unit = @Composable {
    // A null description makes accessibility services treat the icon as decorative and skip it.
    Icon(
      imageVector = P.a(Icons.Filled),
      contentDescription = null
    )
  }

  public val lambda3: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(MR.strings.header_label)
    )
  }

  public val lambda4: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(MR.strings.detail_label)
    )
  }

  public val lambda5: @Composable () -> Unit = @Composable {
    Icon(
      imageVector = c0.a(Icons.Default),
      contentDescription = null
    )
  }

  public val lambda6: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(MR.strings.status_label)
    )
  }

  public val lambda7: @Composable () -> Unit = @Composable {
    Icon(
      imageVector = c.a(Icons.Default),
      contentDescription = null
    )
  }

  /**
   * The RowScope receiver only fits row-scoped slot types; the body never uses the scope.
   */
  public val lambda8: @Composable RowScope.() -> Unit = @Composable {
    Text(
      text = stringResource(MR.strings.submissins_header_title)
    )
  }

  public val lambda9: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(MR.strings.submissins_description)
    )
  }

  public val lambda10: @Composable LazyItemScope.() -> Unit = @Composable {
    // The headline reads lambda9 when this item composes, not when the object initializes.
    ListItem(
      headlineContent = lambda9
    )
  }

  public val lambda11: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(MR.strings.admin_challenges)
    )
  }

  public val lambda12: @Composable LazyItemScope.() -> Unit = @Composable {
    ListItem(
      headlineContent = lambda11
    )
  }

  public val lambda13: @Composable () -> Unit = @Composable {
    Text(
      text = stringResource(MR.strings.admin_practices)
    )
  }

  public val lambda14: @Composable LazyItemScope.() -> Unit = @Composable {
    ListItem(
      headlineContent = lambda13
    )
  }
}
