/*
 * Subclasses reach their presenter through getPresenter and add their running requests to the
 * shared container; clear drops all of them at once.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IBasePA;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds a model's presenter and the requests it has running.
 */
public abstract class BaseModel<P extends IBasePA.MA> implements IBaseMA {

    private final P presenter;
    private final CompositeDisposable compositeSubscription = new CompositeDisposable();

    protected BaseModel(P presenter) {
        this.presenter = presenter;
    }

    protected P getPresenter() {
        return presenter;
    }

    protected CompositeDisposable getCompositeSubscription() {
        return compositeSubscription;
    }

    @Override
    public void clear() {
        // This calls clear, not dispose, so the container stays usable and later requests can
        // still be added to it.
        compositeSubscription.clear();
    }
}
