/*
 * Runs a paged onboarding flow that shows one page at a time in a child container. Each page goes
 * onto the child back stack under its own tag, so popping by tag returns to that page. The view
 * model holds the current page index and the welcome-shown flag, and exposes flows for progress,
 * next-button text and skip visibility, which are collected into the binding for as long as the
 * view lives. Arguments read in onCreate set the one-time welcome sheet and the flow name. On
 * Android 13+, the notification permission state decides how many page indicators are shown.
 */
package air.com.musclemotion.ui.onboarding

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.anatomy.databinding.FragmentIntroductionBinding
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ActionBarHost
import unnamed.AppLogger
import unnamed.BackPressedCallback
import unnamed.BaseFragment
import unnamed.FifthOnboardingPageFragment
import unnamed.FirstOnboardingPageFragment
import unnamed.FourthOnboardingPageFragment
import unnamed.IntroductionClickListener
import unnamed.IntroductionViewModel
import unnamed.OnboardingStep
import unnamed.PermissionResultCallback
import unnamed.ResultContract
import unnamed.SecondOnboardingPageFragment
import unnamed.ThirdOnboardingPageFragment
import unnamed.WelcomeBottomSheet as WelcomeRedesignBottomSheet

@AndroidEntryPoint
class IntroductionFragment : BaseFragment() {

    /**
     * Constant value returned by shouldRetainInstance.
     */
    private val retainInstance = true
    val viewModel: IntroductionViewModel by viewModels()
    /**
     * Stays empty until onViewCreated builds the pages, so getCurrentProgress returns -1 before
     * then.
     */
    var fragments: List<Fragment> = emptyList()
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view lifecycle;
     * this is why every use goes through ?. calls.
     */
    var binding: FragmentIntroductionBinding? = null
    var requestPermissionLauncher: ActivityResultLauncher<String>? = null

    @Inject
    lateinit var logger: AppLogger
    /**
     * When true, onStop pauses the view model's media controller; when false, playback keeps
     * running while stopped.
     */
    var shouldPauseOnStop = true
    var showWelcomePopUp = false

    override fun shouldRetainInstance(): Boolean {
        return retainInstance
    }

    /**
     * The tag is used both as the fragment tag and as the back stack entry name, and
     * removeFragment relies on that to pop back to a page.
     */
    fun addFragment(fragment: Fragment, tag: String) {
        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.enter, R.anim.exit, R.anim.enter_pop,
                R.anim.exit_pop
            )
            replace(R.id.fragment_container, fragment, tag)
            addToBackStack(tag)
            commit()
        }
    }

    /**
     * With flag 0 the named entry itself stays, and only the entries above it are popped; for
     * example, with a stack of "0","1","2", removing the page tagged "1" leaves "0","1" with page
     * "1" on top.
     */
    fun removeFragment(fragment: Fragment) {
        childFragmentManager.popBackStack(fragment.tag, 0)
    }

    /**
     * Returns -1 when the pages are not built yet or when the page at currentIndex is not an
     * OnboardingStep.
     */
    fun getCurrentProgress(): Int {
        return when {
            fragments.isNotEmpty() -> (fragments[viewModel.currentIndex] as? OnboardingStep)?.getProgress()
                ?: -1
            else -> -1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers have to be registered before the fragment is started, which is why this
        // happens in onCreate rather than on demand.
        requestPermissionLauncher =
            registerForActivityResult(ResultContract(2), PermissionResultCallback(this, 15))

        // This is true only on Android 13 and later while POST_NOTIFICATIONS is not granted; older
        // versions have no runtime notification permission, so it is false there.
        viewModel.notificationsEnabled = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            }

            else -> {
                false
            }
        }

        // Without arguments, showWelcomePopUp stays false and onboardingFlow keeps its current
        // value.
        arguments?.let {
            showWelcomePopUp = it.getBoolean("is_need_show_welcome_pop_up", false)
            viewModel.onboardingFlow = it.getString("onboarding_flow")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A local val lets the root be returned without a null check on the field.
        val binding = FragmentIntroductionBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private var backCallback: BackPressedCallback? = null

    override fun onResume() {
        super.onResume()
        // The callback is tied to the view lifecycle, so it is removed together with the view.
        // The one added on an earlier resume is removed first.
        backCallback?.remove()
        backCallback = BackPressedCallback(this, 7).also {
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, it)
        }
    }

    override fun onStop() {
        super.onStop()
        if (shouldPauseOnStop) viewModel.mediaController.setPaused(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        // The flag lives in the view model, which outlives view recreation, so the sheet is shown
        // at most once per view-model lifetime even if the view is rebuilt.
        if (showWelcomePopUp && !viewModel.welcomeShown) {
            logger.log("IntroductionFragment", "Need to show welcome redesign bottom sheet", null)
            viewModel.welcomeShown = true
            val bottomSheetDialogWelcomeRedesign = WelcomeRedesignBottomSheet()
            val arguments = Bundle().apply {
                // The sheet always gets the returning flow, whatever onboardingFlow holds.
                putString("key_onboarding_flow", "onboarding_flow_returning")
            }
            bottomSheetDialogWelcomeRedesign.arguments = arguments
            bottomSheetDialogWelcomeRedesign.show(
                childFragmentManager,
                "bottom_sheet_welcome_redesign"
            )
        }

        (activity as? ActionBarHost)?.configureActionBar()
        binding?.toolbar?.setNavigationOnClickListener(IntroductionClickListener(this, 1))

        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and never writes to a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.progress.collect { binding?.progress?.setProgress(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.nextButtonText.collect { binding?.buttonNext?.text = it }
        }

        // One more page is shown when the notification permission still has to be asked
        val pagesCount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                5
            } else {
                4
            }
        } else {
            4
        }

        // There is one indicator fewer than pages: 5 pages give 4 indicators, and 4 pages give 3.
        binding?.fragmentsIndicator?.setIndicatorsCount(pagesCount - 1)
        // After recreation the child back stack is restored, and n entries mean the page at index
        // n-1 is on top; for example, 3 entries ("0","1","2") select indicator 2.
        var backstackEntryCount = childFragmentManager.backStackEntryCount

        if (backstackEntryCount == 3) {
            viewModel.skipStep
        }
        if (backstackEntryCount > 0) {
            binding?.fragmentsIndicator?.setCurrentIndicator(--backstackEntryCount)
        } else {
            binding?.fragmentsIndicator?.setCurrentIndicator(0)
        }
        // A new list of page instances is built on every view creation.
        fragments = listOf(
            FirstOnboardingPageFragment(),
            SecondOnboardingPageFragment(),
            ThirdOnboardingPageFragment(),
            FourthOnboardingPageFragment(),
            FifthOnboardingPageFragment()
        )
        logger.log("IntroductionFragment", "Config onboarding fragment container, state: $savedInstanceState", null)
        // The page is added only on first creation; after a restore, the child fragment manager
        // rebuilds its own stack, so adding page "0" again would stack a duplicate.
        if (savedInstanceState == null) {
            viewModel.currentIndex = 0
            val fragment = fragments[0]
            childFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, fragment, "0")
                addToBackStack("0")
                commit()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isSkipVisible.collect {
                binding?.buttonSkip?.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        binding?.buttonNext?.setOnClickListener(IntroductionClickListener(this, 0))

        binding?.buttonSkip?.setOnClickListener(IntroductionClickListener(this, 2))
    }

}
