package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.AssetBoneCJ;
import air.com.musclemotion.interfaces.view.IBoneVA;

public interface IBonePA extends IBasePA {

    interface VA extends IBasePA.VA {

        void setView(IBoneVA view);

        /**
         * The screen was created again (after a rotation): its content is loaded again.
         */
        void refreshViewsAfterRotation();

        void onRotateClick();

        /**
         * The last move asked of the view has finished.
         */
        void actionDone();

        boolean canShowRotate();
    }

    interface MA extends IBasePA.MA {

        /**
         * The stored bone, or null when there is none with the id asked for.
         */
        void boneLoaded(AssetBoneCJ bone);
    }
}
