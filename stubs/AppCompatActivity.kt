// Stand-in for AndroidX AppCompat's AppCompatActivity: a plain Activity whose findViewById is not marked nullable.
package androidx.appcompat.app

import android.app.Activity
import android.view.View

open class AppCompatActivity : Activity() {
    override fun <T : View> findViewById(id: Int): T = super.findViewById(id)!!
}
