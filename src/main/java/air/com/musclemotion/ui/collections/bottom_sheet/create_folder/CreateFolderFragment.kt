/*
 * Shows a form for naming a folder, passes the trimmed title to the view model to save, and closes
 * itself once the view model emits a create or edit result. onCreate reads the collection type and
 * display mode from the arguments. onCreateView checks that each required view exists before it
 * builds the binding. onViewCreated fills the field, wires the listeners and starts the
 * collectors. The binding exists only between onCreateView and onDestroyView, and on teardown the
 * typed text is stored as the view model's name, which also backs the title.
 */
package air.com.musclemotion.ui.collections.bottom_sheet.create_folder

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.CreateFolderViewModel
import unnamed.Errors
import unnamed.FragmentCreateFolderBinding
import unnamed.TitleHolder
import unnamed.ViewFinder
import unnamed.focus

@AndroidEntryPoint
class CreateFolderFragment : Fragment(), TitleHolder {

    /**
     * Reads the view model's name, which onDestroyView overwrites with the field text, so while
     * the view is shown this returns the last stored value rather than the live text.
     */
    override val title: String
        get() = viewModel.name

    val viewModel: CreateFolderViewModel by viewModels()
    /**
     * Null outside the view's lifetime; every use goes through a safe call, so listener callbacks
     * after onDestroyView do nothing.
     */
    private var binding: FragmentCreateFolderBinding? = null

    /**
     * When true, closing dismisses the parent DialogFragment; otherwise it pops the parent
     * fragment manager's back stack.
     */
    var isBottomSheetMode: Boolean = false

    var collectionType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The type is handed to the view model only on a fresh start; after a restore the view
        // model keeps its own. collectionType is read on every creation, as it is not saved.
        collectionType = arguments?.getString("bundle_collection_type") ?: "type_saved"
        if (savedInstanceState == null) {
            viewModel.type = collectionType
        }
        // Missing arguments leave this false, so the page then closes by popping the back stack.
        isBottomSheetMode = arguments?.getBoolean("bundle_is_mode_bottom_sheet", false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_create_folder, container, false)
        // Id of the view that is checked next, reported if it is missing
        var missingId = R.id.button_cancel
        val buttonCancel = ViewFinder.findChildById(R.id.button_cancel, view) as CustomRippleMaterialButton?
        if (buttonCancel != null) {
            missingId = R.id.button_create_folder
            val buttonCreateFolder = ViewFinder.findChildById(R.id.button_create_folder, view) as CustomRippleMaterialButton?
            if (buttonCreateFolder != null) {
                missingId = R.id.edit_text
                val editText = ViewFinder.findChildById(R.id.edit_text, view) as TextInputEditText?
                if (editText != null) {
                    missingId = R.id.input_layout
                    val inputLayout = ViewFinder.findChildById(R.id.input_layout, view) as TextInputLayout?
                    if (inputLayout != null) {
                        missingId = R.id.layout_buttons_collection
                        // The buttons layout and tv_name are only checked for presence; they are
                        // not kept in the binding.
                        if ((ViewFinder.findChildById(R.id.layout_buttons_collection, view) as LinearLayout?) != null) {
                            missingId = R.id.progress_bar
                            val progressBar = ViewFinder.findChildById(R.id.progress_bar, view) as MMProgressBar?
                            if (progressBar != null) {
                                missingId = R.id.tv_error
                                val tvError = ViewFinder.findChildById(R.id.tv_error, view) as TextView?
                                if (tvError != null) {
                                    missingId = R.id.tv_name
                                    if ((ViewFinder.findChildById(R.id.tv_name, view) as TextView?) != null) {
                                        // The cast assumes the layout's root is a
                                        // ConstraintLayout; any other root type throws
                                        // ClassCastException here.
                                        val root = view as ConstraintLayout
                                        binding = FragmentCreateFolderBinding(
                                            root, buttonCancel, buttonCreateFolder, editText, inputLayout,
                                            progressBar, tvError
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null, and missingId then names the first absent
        // view; for example, with edit_text absent it still holds R.id.edit_text.
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The prefilled text is set before the TextWatcher is added, so onTextChanged does not run
        // for it; the last line of this method therefore sets the initial button state.
        arguments?.apply { binding?.editText?.setText(getString("bundle_title")) }
        binding?.editText?.focus()
        binding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty text enables Create, whitespace included; submitTitle's trim
                // catches a blank title.
                binding?.buttonCreateFolder?.isEnabled = !s.isNullOrEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Both collectors run in the view's lifecycle scope, so they stop when the view is
        // destroyed; each emission closes the page.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.createFolderResult.collect { closeScreen() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.editFolderResult.collect { closeScreen() }
        }
        binding?.buttonCancel?.setOnClickListener { closeScreen() }
        binding?.buttonCreateFolder?.setOnClickListener { submitTitle() }
        // The Done key submits and consumes the action; other actions return false to keep their
        // default handling.
        binding?.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitTitle()
                true
            } else {
                false
            }
        }
        binding?.buttonCreateFolder?.isEnabled = !binding?.editText?.text.isNullOrEmpty()
    }

    fun submitTitle() {
        // Trimmed, so "  Legs " is saved as "Legs" and "   " falls through to the error branch.
        val title = binding?.editText?.text?.toString()?.trim()
        if (!title.isNullOrEmpty()) {
            // The outcome comes back through createFolderResult or editFolderResult, whose
            // collectors close the page.
            viewModel.wrapInCoroutine { viewModel.saveFolder(title) }
        } else {
            // The message appears both on the input layout and in tv_error; nothing here hides
            // tv_error again when the text changes.
            binding?.inputLayout?.error = getString(R.string.title_cannot_be_empty)
            binding?.tvError?.visibility = View.VISIBLE
            binding?.tvError?.text = getString(R.string.title_cannot_be_empty)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must run before the binding is cleared; otherwise the safe call yields null and an
        // empty name is stored.
        viewModel.name = binding?.editText?.text?.toString().orEmpty()
        binding = null
    }

    /**
     * Shared by Cancel and by both save results, so every exit path follows the same mode rule.
     */
    private fun closeScreen() {
        if (isBottomSheetMode) {
            (parentFragment as? DialogFragment)?.dismiss()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

}
