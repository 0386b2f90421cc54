package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.common.AppError;

/**
 * A presenter of the older screens: VA is what its view calls, MA what its model calls.
 */
public interface IBasePA {

    interface VA {

        void onViewCreated();

        /**
         * The view is gone: pending work is dropped and the view is no longer called.
         */
        void onViewDestroyed();
    }

    interface MA {

        void onLoadError(AppError error);
    }
}
