package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.common.AppError;

import android.content.Context;

/**
 * A view of the older screens.
 */
public interface IBaseVA {

    Context getContext();

    void showError(AppError appError);
}
