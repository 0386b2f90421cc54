/*
 * The splash screen's model, which exposes only the stored session.
 */
package unnamed

import androidx.lifecycle.ViewModel

class SplashViewModel(val sessionStore: SessionStore) : ViewModel()
