package ui.persondetail

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import M.A

internal object PersonDetailIconLambda2 {
    @Composable
    fun Content() {
        // Takes J.a.a.a() rather than J.a.b.a; null description marks it decorative.
        Icon(A.a(J.a.a.a()), contentDescription = null)
    }
}
