/*
 * Success handler for positive-experience loading. It ignores the emitted Completable and notifies
 * the splash view that loading finished. The view is held weakly, so if it has been collected the
 * call is skipped.
 */
package app.mivetec.rx;

import air.com.musclemotion.interfaces.model.ISplashMA;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public final class PositiveExperiencesLoadedConsumer implements Consumer<Completable> {

    public final WeakReference<ISplashMA> viewReference;

    public PositiveExperiencesLoadedConsumer(WeakReference<ISplashMA> reference) {
        this.viewReference = reference;
    }

    @Override
    public final void accept(Completable completable) {
        ISplashMA view = viewReference.get();
        if (view != null) {
            view.positiveExperiencesManagerLoaded();
        }
    }
}
