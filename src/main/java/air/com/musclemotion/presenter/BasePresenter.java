/*
 * Base for screen presenters: it keeps the view and the model. When the screen is destroyed it
 * clears the model and drops the view. Load errors are shown only while a view is attached.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IBaseVA;

import androidx.annotation.Nullable;

/**
 * Holds a screen's view and its model. The view is null once it is destroyed.
 */
public abstract class BasePresenter<V extends IBaseVA, M extends IBaseMA> implements IBasePA.VA, IBasePA.MA {

    @Nullable
    private V view;
    private final M model;

    protected BasePresenter(V view) {
        this.view = view;
        // Called from the base constructor, before subclass fields are assigned, so
        // createModelInstance must not rely on them. BonePresenter's version only passes this.
        this.model = createModelInstance();
    }

    protected abstract M createModelInstance();

    @Nullable
    public V getView() {
        return view;
    }

    public void setView(V view) {
        this.view = view;
    }

    public M getModel() {
        return model;
    }

    @Override
    public void onViewDestroyed() {
        model.clear();
        view = null;
    }

    @Override
    public void onLoadError(AppError error) {
        if (view != null) {
            view.showError(error);
        }
    }
}
