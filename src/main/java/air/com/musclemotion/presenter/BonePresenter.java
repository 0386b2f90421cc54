/*
 * Loads one bone through BoneModel, shows its video and tappable areas, and steps a rotation
 * through the video. position and finishing are the shared state. onRotateClick advances position
 * by the bone's rotation step, and the view calls actionDone when a move ends so the final step
 * can rewind to zero. boneLoaded resets both.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.AssetBoneCJ;
import air.com.musclemotion.entities.BoneArea;
import air.com.musclemotion.entities.SubMuscleCJ;
import air.com.musclemotion.interfaces.model.IBoneMA;
import air.com.musclemotion.interfaces.presenter.IBonePA;
import air.com.musclemotion.interfaces.view.IBoneVA;
import air.com.musclemotion.model.BoneModel;
import air.com.musclemotion.model.SurfaceBoneArea;

import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a stored bone and turns it: each tap on rotate plays the video one rotation step further;
 * the step that reaches the end plays to the end and then rewinds to the start.
 */
public class BonePresenter extends BasePresenter<IBoneVA, IBoneMA> implements IBonePA.VA, IBonePA.MA {

    /**
     * Area bounds are stored in percent of the frame.
     */
    private static final int AREA_GRID = 100;

    private final String boneId;
    private AssetBoneCJ bone;
    /**
     * Where the rotation stands, in ms of the video.
     */
    private int position;
    /**
     * Set while the last step plays to the end; the next actionDone rewinds.
     */
    private boolean finishing;

    public BonePresenter(IBoneVA view, String boneId) {
        super(view);
        this.boneId = boneId;
    }

    @Override
    protected IBoneMA createModelInstance() {
        return new BoneModel(this);
    }

    @Override
    public void onViewCreated() {
        if (getView() != null) {
            getView().loadBoneData();
            // BoneModel answers synchronously, so boneLoaded has already run by the time this call
            // returns.
            getModel().loadBone(boneId);
        }
    }

    @Override
    public void refreshViewsAfterRotation() {
        if (getView() != null) {
            getView().reloadContent();
        }
    }

    @Override
    public void boneLoaded(AssetBoneCJ bone) {
        this.bone = bone;
        // A newly loaded bone always starts unrotated, even if the previous one was mid-step.
        position = 0;
        finishing = false;
        if (getView() == null) {
            return;
        }
        // A null bone or an empty video URL gives a null uri. showBone is still called, but no
        // areas are set and nothing plays.
        final Uri uri = bone != null && !TextUtils.isEmpty(bone.getVideo()) ? Uri.parse(bone.getVideo()) : null;
        if (uri != null) {
            getView().setImages(areasOf(bone));
        }
        getView().showBone(uri, bone);
        if (uri != null) {
            getView().play();
        }
    }

    @Override
    public boolean canShowRotate() {
        // The step must be positive and shorter than the video so that at least one stop comes
        // before the end. For example, a step of 0, or a step equal to the duration, makes this
        // false.
        return bone != null && bone.getRotationStep() > 0 && bone.getRotationStep() < bone.getDuration();
    }

    @Override
    public void onRotateClick() {
        if (getView() == null || !canShowRotate()) {
            return;
        }
        // Example with duration 1000 and step 300: taps move 0 to 300, 300 to 600 and 600 to 900.
        // The fourth tap gives 1200, so moveToFinish(900, 100) plays the rest, and actionDone
        // later resets position to 0.
        final int to = position + bone.getRotationStep();
        if (to < bone.getDuration()) {
            getView().moveTo(position, to - position, to);
            position = to;
        } else {
            finishing = true;
            getView().moveToFinish(position, bone.getDuration() - position);
        }
    }

    @Override
    public void actionDone() {
        if (finishing) {
            finishing = false;
            position = 0;
            if (getView() != null) {
                getView().moveToStart();
            }
        }
    }

    private static List<BoneArea> areasOf(AssetBoneCJ bone) {
        final List<BoneArea> areas = new ArrayList<>();
        if (bone.getSubMuscles() != null) {
            for (SubMuscleCJ part : bone.getSubMuscles()) {
                // Bounds are taken as given, in the 0 to 100 grid; no scaling happens here.
                final Rect bounds = new Rect(part.getLeft(), part.getTop(), part.getRight(), part.getBottom());
                areas.add(new BoneArea(part.getMuscleId(), part.getName(), new SurfaceBoneArea(AREA_GRID, AREA_GRID, bounds)));
            }
        }
        return areas;
    }
}
