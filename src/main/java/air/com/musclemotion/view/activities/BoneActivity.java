/*
 * Shows a bone as a rotating video and turns taps on the video into navigation. The presenter
 * drives playback through moveTo, moveToStart, moveToFinish, play and showBone, and each call is
 * forwarded to BoneRotateVideoHelper. The helper reports back through actionCallback, so the
 * presenter learns when it has invoked it. TouchVideoHelper reduces player touches to taps, and
 * processTouch turns a tap into fractions of the visible video frame using the video size recorded
 * by the listener set in onCreate. checkBoneArea matches those fractions against the helper's bone
 * areas, and a hit either shows a popup with the area name or opens the muscle overview.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.AssetBoneCJ;
import air.com.musclemotion.entities.BoneArea;
import air.com.musclemotion.entities.SubMuscleCJ;
import air.com.musclemotion.interfaces.ActionCallback;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IBonePA;
import air.com.musclemotion.interfaces.view.IBoneVA;
import air.com.musclemotion.model.SurfaceBoneArea;
import air.com.musclemotion.presenter.BonePresenter;
import air.com.musclemotion.utils.BoneRotateVideoHelper;
import air.com.musclemotion.utils.SurfaceDataManager;
import air.com.musclemotion.view.custom.CustomZoomLayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import app.util.StringRealmHelpers;

import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class BoneActivity extends DrawerBaseViewActivity implements IBoneVA {

    /**
     * Extra key for the bone id. prepareIntent writes it, and both createPresenter and
     * loadBoneData read it back from the launching intent.
     */
    private static final String KEY_ID = "key_id";

    @NonNull
    private final BoneRotateVideoHelper boneRotateVideoHelper = new BoneRotateVideoHelper(null, getContext());

    /**
     * Only the latest popup is kept here. onStop dismisses it, and its dismiss listener clears
     * inTouchCheck.
     */
    @Nullable
    private PopupWindow muscularPopup;

    /**
     * Decoded video size in pixels, set by the video listener from onCreate. While either value is
     * 0, no tap can be mapped to the frame.
     */
    private int videoWidth, videoHeight;

    /**
     * Guards processTouch against re-entry. Each normal path through processTouch clears it again
     * before returning.
     */
    private boolean inTouchCheck;

    /**
     * Size in pixels of the video frame as drawn inside the player. It is computed on the first
     * tap that can be mapped and then reused for as long as scaledHeight stays non-zero.
     */
    private double scaledHeight, screenWidth;

    private ResultCallback formatResultCallback = new ResultCallback<Format>() {
        @Override
        public void onResult(@Nullable Format result) {
        }
    };

    /**
     * Passed to every helper move, so the presenter's actionDone runs each time the helper invokes
     * it. Nothing happens if there is no presenter.
     */
    private ActionCallback actionCallback = new ActionCallback() {
        @Override
        public void onResult() {
            if (getPresenter() != null) {
                ((IBonePA.VA) getPresenter()).actionDone();
            }
        }
    };


    @BindView(R.id.image_view)
    public ImageView imageLayer;
    @BindView(R.id.rotate_layer)
    public ImageView rotateButton;
    @BindView(R.id.zoomLayout)
    public CustomZoomLayout zoomLayout;
    @BindView(R.id.simpleExoPlayerView)
    public PlayerView simpleExoPlayerView;

    /**
     * Returns the first area, in the helper's list order, whose surface contains the tap, or null
     * for an empty list or no hit. x and y are fractions of the frame, scaled by each area's own
     * width and height to a pixel inside that area: x 0.5 on a 400 px wide area tests column 200.
     * Null areas and areas without a surface are skipped.
     */
    private BoneArea checkBoneArea(double x, double y) {
        BoneArea result = null;
        List<BoneArea> boneAreas = boneRotateVideoHelper.getImages();
        if (boneAreas.size() == 0) {
            return result;
        } else {
            for (BoneArea boneArea : boneAreas) {
                if (boneArea == null) {
                    continue;
                }
                SurfaceBoneArea surfaceBoneArea = boneArea.getSurfaceBoneArea();
                if (surfaceBoneArea != null) {

                    if (SurfaceDataManager.isPointInView(surfaceBoneArea, (int) (surfaceBoneArea.getWidth() * x), (int) (surfaceBoneArea.getHeight() * y))) {
                        result = boneArea;
                        break;
                    }
                }


            }
        }

        return result;
    }

    @Override
    public void moveTo(int currentTime, int passedTime, int toTime) {
        boneRotateVideoHelper.moveTo(currentTime, passedTime, toTime, actionCallback);
    }

    @Override
    public void moveToFinish(int currentTime, int passedTime) {
        boneRotateVideoHelper.moveToFinish(actionCallback);
    }

    @Override
    public void moveToStart() {
        boneRotateVideoHelper.moveToStart(actionCallback);
    }

    @Override
    public void reloadContent() {
        reloadData();
    }

    /**
     * Maps a touch to fractions of the visible video frame, or to {-1, -1} while the video size is
     * unknown. Example: a 1920x1080 video in a 1080x1600 player whose zoom layout is 1080 wide
     * gives scaledHeight 607.5 and a top bar of 496.25, so a touch at (540, 800) maps to (0.5,
     * 0.5). Touches in the bars give values below 0 or above 1.
     */
    @NonNull
    private double[] getClickEventCoefficients(@NonNull MotionEvent event) {
        if (videoHeight > 0 && videoWidth > 0) {
            if (scaledHeight == 0) {
                screenWidth = zoomLayout.getWidth();
                scaledHeight = (videoHeight / (double) videoWidth) * screenWidth;
                // A player wider than the video gets side bars instead: the frame fills the
                // player's height.
                if (scaledHeight > simpleExoPlayerView.getHeight()) {
                    scaledHeight = simpleExoPlayerView.getHeight();
                    screenWidth = (videoWidth / (double) videoHeight) * scaledHeight;
                }
            }
            double yPlayerBlankZone = (simpleExoPlayerView.getHeight() - scaledHeight) / 2f;
            double yCoefficient = (event.getY() - yPlayerBlankZone) / scaledHeight;

            double xPlayerBlankZone = (simpleExoPlayerView.getWidth() - screenWidth) / 2f;
            double xCoefficient = (event.getX() - xPlayerBlankZone) / screenWidth;

            return new double[]{xCoefficient, yCoefficient};
        } else {
            return new double[]{-1, -1};
        }

    }

    /**
     * Handles one tap. It acts only when both fractions lie strictly between 0 and 1 and hit an
     * area; anything else, including a tap before the video size is known, hides imageLayer. An
     * area with an empty id gets a popup at the tap point, and an area with an id opens
     * MuscularOverviewActivity; each case is logged first. The method returns false on every path.
     */
    private boolean processTouch(@NonNull MotionEvent event) {
        boolean result = false;
        if (!inTouchCheck) {
            inTouchCheck = true;
            double[] clickCoefficients = getClickEventCoefficients(event);
            double x = clickCoefficients[0];
            double y = clickCoefficients[1];
            if (x > 0 && x < 1 && y > 0 && y < 1) {
                BoneArea boneArea = checkBoneArea(x, y);
                if (boneArea != null) {
                    // The point is in the player's own coordinates, taken from the down event that
                    // TouchVideoHelper passes on.
                    Point p = new Point(((int) event.getX()), ((int) event.getY()));
                    if (TextUtils.isEmpty(boneArea.getId())) {
                        logClickEvent("subbone");
                        showPopUp(getContext(), p, boneArea.getName(), boneArea.getId(), null);
                    } else {
                        if (TextUtils.isEmpty(boneArea.getId())) {
                            showError(new AppError(getString(R.string.muscle_error)));
                        } else {
                            logClickEvent("muscle");
                            startActivity(MuscularOverviewActivity.prepareIntent(BoneActivity.this, boneArea.getId()));
                        }
                    }
                    inTouchCheck = false;
                    return result;
                }
            }
            imageLayer.setVisibility(View.GONE);
            inTouchCheck = false;
        }
        return result;
    }

    /**
     * Logs a Firebase view_item event for the bone screen. The tapped kind goes in as the
     * category, and the helper's id goes in as the item id when it is not empty.
     */
    private void logClickEvent(String itemType) {
        Bundle b = StringRealmHelpers.newBundleWithString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemType);
        if (!TextUtils.isEmpty(boneRotateVideoHelper.getId())) {
            b.putString(FirebaseAnalytics.Param.ITEM_ID, boneRotateVideoHelper.getId());
        }
        App.logFirebaseAnalytics(FirebaseAnalytics.Event.VIEW_ITEM, b, this, "bone_details", null);
    }

    @Override
    public void loadBoneData() {
        // Uses the same extra as createPresenter, so the helper and the presenter work on one bone
        // id. A missing extra passes null to the helper.
        String boneId = getIntent().getStringExtra(KEY_ID);
        boneRotateVideoHelper.attachData(boneId, this);
    }

    private void processRotateClick() {
        if (getPresenter() != null) {
            ((IBonePA.VA) getPresenter()).onRotateClick();
        }
    }

    public static Intent prepareIntent(Context context, String boneId) {
        Intent intent = new Intent(context, BoneActivity.class);
        intent.putExtra(KEY_ID, boneId);
        return intent;
    }

    @Override
    public IBasePA.VA createPresenter() {
        return new BonePresenter(this, getIntent().getStringExtra(KEY_ID));
    }

    @Override
    public String getDrawerTitle() {
        return getString(R.string.drawer_kinesiology);
    }

    @Override
    public int getDrawerId() {
        return 804;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bones;
    }

    @Override
    public String getTagName() {
        return BoneActivity.class.getSimpleName();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        rotateButton.setOnClickListener((View view) -> processRotateClick());

        // Only taps reach processTouch, because TouchVideoHelper filters out drags. A null event
        // from an ACTION_UP without a matching down is ignored.
        simpleExoPlayerView.setOnTouchListener(new TouchVideoHelper(BoneActivity.this, new ResultCallback<MotionEvent>() {
            @Override
            public void onResult(@Nullable MotionEvent result) {
                if (result != null) {
                    processTouch(result);
                }
            }
        }));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.logScreenLaunch(this, "bone_details", null);
        // FIT keeps the whole frame visible with bars around it, which is the layout
        // getClickEventCoefficients assumes.
        simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

        // Records the decoded size that getClickEventCoefficients needs. Taps before the first
        // size report are ignored.
        boneRotateVideoHelper.setVideoListener(new Player.Listener() {
            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                videoWidth = videoSize.width;
                videoHeight = videoSize.height;
            }

            @Override
            public void onRenderedFirstFrame() { }
        });

        if (getPresenter() != null) {
            // On a restore, the presenter is given this view and asked to refresh. On a fresh
            // start, onViewCreated runs instead.
            if (savedInstanceState != null) {
                ((IBonePA.VA) getPresenter()).setView(this);
                ((IBonePA.VA) getPresenter()).refreshViewsAfterRotation();
            } else {
                ((IBonePA.VA) getPresenter()).onViewCreated();
            }
        }
    }

    @Override
    public void onDestroy() {
        boneRotateVideoHelper.onDestroy();
        super.onDestroy();
    }

    /**
     * Turns raw touches into taps. A gesture counts as a tap when its ACTION_UP lies less than
     * maxClickShiftPixels from its ACTION_DOWN on both axes. The callback receives the copy of the
     * down event, so its coordinates are where the finger landed. That copy is recycled right
     * after the callback returns, so callers must not keep it. Returning true consumes every touch
     * on the view, so the view's own touch handling does not run.
     */
    public static class TouchVideoHelper implements View.OnTouchListener {
        private static final int MAX_CLICK_SHIFT_IN_DIP = 5;

        private float clickX, clickY;
        private float maxClickShiftPixels;

        private MotionEvent motionEvent;
        private ResultCallback<MotionEvent> resultCallback;

        public TouchVideoHelper(@NonNull Context context, @Nullable ResultCallback<MotionEvent> resultCallback) {
            // 5 dip converted for this screen; at a density of 3 this is 15 px.
            maxClickShiftPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MAX_CLICK_SHIFT_IN_DIP, context.getResources().getDisplayMetrics());
            this.resultCallback = resultCallback;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // The event is copied because the framework reuses the passed instance after
                    // onTouch returns. A copy left by a gesture that never ended is recycled.
                    if (motionEvent != null) {
                        motionEvent.recycle();
                    }
                    motionEvent = MotionEvent.obtain(event);
                    clickX = motionEvent.getX();
                    clickY = motionEvent.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    // An ACTION_UP with no preceding ACTION_DOWN is measured against the previous
                    // gesture's point and passes a null event.
                    float xShift = Math.abs(clickX - event.getX());
                    float yShift = Math.abs(clickY - event.getY());
                    if (xShift < maxClickShiftPixels && yShift < maxClickShiftPixels) {
                        if (resultCallback != null) {
                            resultCallback.onResult(motionEvent);
                        }
                    }
                    if (motionEvent != null) {
                        motionEvent.recycle();
                    }
                    motionEvent = null;
                    break;
            }
            return true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // If the helper rejects the player with IllegalArgumentException, the error is logged
            // and the screen closes.
            boneRotateVideoHelper.resetPlayerOnStart(simpleExoPlayerView, formatResultCallback);
        } catch (IllegalArgumentException e) {
            Logger.e(BoneActivity.class.getSimpleName(), "boneRotateVideoHelper.resetPlayerOnStart(simpleExoPlayerView, formatResultCallback)", e);
            finish();
        }
    }

    @Override
    public void play() {
        boneRotateVideoHelper.play();
    }

    @Override
    public void setImages(List<BoneArea> images) {
        boneRotateVideoHelper.setImages(images);
    }

    @Override
    public void showBone(Uri videoUri, AssetBoneCJ boneCJ) {
        // The title is set even when the video is missing. A null uri then closes the screen
        // before the rotate button or the player is changed.
        if (boneCJ != null && !TextUtils.isEmpty(boneCJ.getName())) {
            setToolbarTitle(boneCJ.getName());
        }
        if (videoUri == null) {
            finish();
            return;
        }
        // This only hides the rotate button; nothing in this class shows it again.
        if (getPresenter() != null && !((IBonePA.VA) getPresenter()).canShowRotate()) {
            rotateButton.setVisibility(View.GONE);
        }

        boneRotateVideoHelper.showUri(videoUri, simpleExoPlayerView);
    }

    @Override
    public void onStop() {
        // Dismisses any popup, whose dismiss listener clears inTouchCheck, then stops the helper
        // and hides the overlay image.
        super.onStop();
        if (muscularPopup != null)
            muscularPopup.dismiss();
        boneRotateVideoHelper.onStop();
        imageLayer.setVisibility(View.GONE);
    }

    @SuppressLint("InflateParams")
    public void showPopUp(Context context, Point p, String showStr, String itemId, SubMuscleCJ subMuscleCJ) {
        int popup_width = LinearLayout.LayoutParams.WRAP_CONTENT;
        int popup_height = LinearLayout.LayoutParams.WRAP_CONTENT;

        View viewGroup = ((LayoutInflater) context
                .getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.popup_bone_item, null);
        TextView textView = viewGroup.findViewById(R.id.text);


        viewGroup.setOnClickListener(view -> openItem(itemId));


        textView.setText(showStr);

        muscularPopup = new PopupWindow(
                viewGroup, popup_width, popup_height);

        muscularPopup.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        muscularPopup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        muscularPopup.setBackgroundDrawable(new BitmapDrawable());

        muscularPopup.setOutsideTouchable(true);

        muscularPopup.showAtLocation(imageLayer, Gravity.NO_GRAVITY, p.x, p.y);
        muscularPopup.setOnDismissListener(() -> inTouchCheck = false);
    }

    private void openItem(String itemId) {
    }


}
