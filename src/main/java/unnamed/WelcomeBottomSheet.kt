package unnamed

import air.com.musclemotion.anatomy.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Greets a returning user who is asked to sign in before the new onboarding. */
class WelcomeBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_welcome, container, false)
        view.findViewById<TextView>(R.id.button_continue)?.setOnClickListener { dismiss() }
        return view
    }
}
