/*
 * Shows a plain alert with the organisation message and an OK button that only closes it.
 */
package unnamed

import air.com.musclemotion.anatomy.R
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Tells the user that their plan comes from their organisation. */
class OrganizationMessageDialog : DialogFragment() {
    /**
     * A null click listener leaves the OK button with its default dismissal.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.organization_message)
            .setPositiveButton(R.string.ok_caps, null)
            .create()
}
