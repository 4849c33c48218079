package ui.persondetail

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import M.b0_2

internal object PersonDetailIconLambda15 {
    @Composable
    fun Content() {
        // Takes J.a.a.a() rather than J.a.b.a; null description marks it decorative.
        Icon(b0_2.a(J.a.a.a()), contentDescription = null)
    }
}
