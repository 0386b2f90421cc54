package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.AssetBoneCJ;
import air.com.musclemotion.entities.BoneArea;

import android.net.Uri;

import java.util.List;

public interface IBoneVA extends IBaseVA {

    /**
     * Hands the id the screen was opened with to the video helper.
     */
    void loadBoneData();

    /**
     * A null uri means there is nothing to show.
     */
    void showBone(Uri videoUri, AssetBoneCJ boneCJ);

    void setImages(List<BoneArea> images);

    void play();

    /**
     * Plays from currentTime to toTime (passedTime apart) and stops there.
     */
    void moveTo(int currentTime, int passedTime, int toTime);

    /**
     * Plays from currentTime to the end of the video, passedTime away.
     */
    void moveToFinish(int currentTime, int passedTime);

    void moveToStart();

    void reloadContent();
}
