/*
 * Picks one of androidx's activity-result contracts by id and passes all three contract calls
 * straight to it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** The screens' activity-result contracts, one per id: 2 asks for one permission. */
class ResultContract(id: Int) : ActivityResultContract<String, Boolean>() {

    /**
     * Chosen once, when the object is made; an unknown id throws right then, not later when the
     * contract is launched.
     */
    private val contract: ActivityResultContract<String, Boolean> = when (id) {
        2 -> ActivityResultContracts.RequestPermission()
        else -> throw IllegalArgumentException("No activity-result contract $id")
    }

    override fun createIntent(context: Context, input: String): Intent = contract.createIntent(context, input)

    /**
     * A non-null result here lets the launch skip the intent, for example when the permission is
     * already granted.
     */
    override fun getSynchronousResult(context: Context, input: String) = contract.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = contract.parseResult(resultCode, intent)
}
