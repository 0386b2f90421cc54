/*
 * Error handler for positive-experience loading. Like the success consumer, it tells the splash
 * view that loading finished, so the splash continues even after a failure. The throwable is
 * ignored, and nothing happens if the weakly held view is gone.
 */
package app.mivetec.rx;

import air.com.musclemotion.interfaces.model.ISplashMA;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public final class PositiveExperiencesErrorConsumer implements Consumer<Throwable> {

    public final WeakReference<ISplashMA> viewReference;

    public PositiveExperiencesErrorConsumer(WeakReference<ISplashMA> reference) {
        this.viewReference = reference;
    }

    @Override
    public final void accept(Throwable t) {
        ISplashMA view = viewReference.get();
        if (view != null) {
            view.positiveExperiencesManagerLoaded();
        }
    }
}
