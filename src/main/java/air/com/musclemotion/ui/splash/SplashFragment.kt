/*
 * Shows the splash layout and, on resume, tells the host activity whether a stored session token
 * is absent. Injection is wired by hand. A context wrapper is built once from the host context, a
 * component holder is created lazily under a lock, and either onAttach overload injects the
 * fragment a single time. getContext and onGetLayoutInflater hand out the wrapper, so views and
 * dependencies resolve through the component. The view model factory is wrapped in the same way.
 */
package air.com.musclemotion.ui.splash

import air.com.musclemotion.anatomy.R
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionBarHost
import unnamed.ActivityCallback
import unnamed.ComponentSupplier
import unnamed.ContextFixes
import unnamed.FragmentComponentHolder
import unnamed.InjectingContextWrapper
import unnamed.SplashFragmentInjector
import unnamed.SplashViewModel
import unnamed.ViewModelFactories

@AndroidEntryPoint
class SplashFragment : Fragment(), ComponentSupplier {

    var componentContext: InjectingContextWrapper? = null

    @Volatile
    var componentManager: FragmentComponentHolder? = null

    var disableGetContextFix = false

    val componentManagerLock = Any()

    var injected = false

    private val viewModel: SplashViewModel by viewModels()

    // Wraps the host context once so that injected dependencies see the component context.
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = InjectingContextWrapper(context, this)
            disableGetContextFix = ContextFixes.isGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile read skips the lock once the holder exists, and the
        // second check inside the lock stops two threads from each creating a holder.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentHolder(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // With no host context, this returns null instead of wrapping null. Only when the fix is
        // disabled does it go on to build and return the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // Fails with IllegalStateException when a wrapper already exists for a different activity,
        // for example when an instance is reattached to a new host.
        check(context == null || FragmentComponentHolder.findActivity(context) === activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        initializeComponentContext()
        // Both onAttach overloads share this flag, so injectSplashFragment runs once even if both
        // are called during one attach.
        if (!injected) {
            injected = true
            (generatedComponent() as SplashFragmentInjector).injectSplashFragment(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_splash, container, false)
        if (view != null) {
            return view
        }
        // Only reached if inflation yields null; the exception names rootView.
        throw NullPointerException("rootView")
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning with the wrapper makes every view inflated through this inflater receive the
        // injecting context.
        return inflater.cloneInContext(InjectingContextWrapper(inflater, this))
    }

    override fun onResume() {
        super.onResume()
        val token = viewModel.sessionStore.token()
        // A null token and "" both give true; "abc" gives false.
        val isTokenEmpty = token.isNullOrEmpty()
        (requireActivity() as ActivityCallback).setTokenEmpty(isTokenEmpty)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as ActionBarHost).updateActionBar()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as SplashFragmentInjector).injectSplashFragment(this)
        }
    }
}
