/*
 * Shows an e-book in a FolioReader fragment, with an optional table-of-contents overlay and a
 * storage permission step. The presenter, started in onCreate, hands over the book through
 * displayFromFile and the chapter list through makeTableOfContentButtonVisible. Chapter taps go
 * back to the presenter through onBookChapterSelected. Because the presenter starts before any
 * permission answer, displayFromFile keeps the file and defers loading until
 * onRequestPermissionsResult reports a grant. The static copy and fileFromAsset helpers copy a
 * bundled asset into a cache file.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.BookChapter;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IBookPA;
import air.com.musclemotion.interfaces.view.IBookVA;
import air.com.musclemotion.presenter.BookPresenter;
import air.com.musclemotion.ui.AnatomyMainActivity;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.adapters.BookChaptersAdapter;
import air.com.musclemotion.view.custom.SpacesItemDecoration;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.folioreader.Config;
import com.folioreader.FolioReader;
import com.folioreader.ui.fragment.FolioFragment;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class BookActivity extends BaseOfflineDrawerActivity implements IBookVA, OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    /**
     * Request code matched in onRequestPermissionsResult. Results with any other code go to the
     * base class.
     */
    private final static int REQUEST_CODE_ASK_PERMISSIONS = 10111;

    /**
     * Holds the last known storage permission result. onCreate replaces the initial value before
     * the presenter starts, and displayFromFile loads only when it equals PERMISSION_GRANTED.
     */
    private int permissionStatus = 100;
    /**
     * Set when displayFromFile arrives without permission or with a null file, so a later grant
     * loads bookFile. It is cleared once a load is attempted.
     */
    private boolean isNeedToLoadBookAfterPermissionGranted = false;
    private File bookFile = null;

    public FolioReader folioReader;

    @BindView(R.id.contentsVertical)
    public FrameLayout contentsVertical;
    @BindView(R.id.contentsHorizontal)
    public FrameLayout contentsHorizontal;
    @BindView(R.id.tableOfContentLayout)
    public FrameLayout tableOfContentLayout;
    @BindView(R.id.tableOfContentsRecycler)
    public RecyclerView tableOfContentsRecycler;

    @Override
    public int getLayoutId() {
        return R.layout.pdf_layout;
    }

    @Override
    public int getDrawerId() {
        return 817;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tableOfContentsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.table_of_content_item_margin_top));
        tableOfContentsRecycler.addItemDecoration(spacesItemDecoration);
    }

    @Override
    public IBasePA.VA createPresenter() {
        return new BookPresenter(this);
    }

    @Override
    public String getTagName() {
        return BookActivity.class.getSimpleName();
    }

    /**
     * Shows one of the two contents buttons: the vertical one in portrait and the horizontal one
     * otherwise. It shows neither if the presenter forbids the button, and does nothing without a
     * presenter. Each run resets the click listener of the button it shows.
     */
    private void configTableOfContentsButton() {
        if (getPresenter() == null) return;
        if (((IBookPA.VA) getPresenter()).canShowTableOfContentButton()) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                contentsHorizontal.setVisibility(View.GONE);
                contentsVertical.setVisibility(View.VISIBLE);
                contentsVertical.setOnClickListener(v -> processTableOfContentButtonClick());
            } else {
                contentsVertical.setVisibility(View.GONE);
                contentsHorizontal.setVisibility(View.VISIBLE);
                contentsHorizontal.setOnClickListener(v -> processTableOfContentButtonClick());
            }
        } else {
            contentsHorizontal.setVisibility(View.GONE);
            contentsVertical.setVisibility(View.GONE);
        }
    }

    /**
     * In portrait, the chapter list spans its parent; otherwise it takes half the screen width,
     * for example 1200 px on a 2400 px wide screen. The params object is changed in place, then
     * the list is invalidated and its adapter notified to redraw with the new width.
     */
    private void configChaptersMargin() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tableOfContentsRecycler.getLayoutParams();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.width = AppUtils.getScreenWidth(BookActivity.this) / 2;
        }

        tableOfContentsRecycler.invalidate();
        if (tableOfContentsRecycler.getAdapter() != null) {
            tableOfContentsRecycler.getAdapter().notifyDataSetChanged();
        }

    }

    /**
     * Replaces the adapter with a fresh one for these chapters and applies the width for the
     * current orientation.
     */
    private void configChaptersRecycler(List<BookChapter> chapters) {
        BookChaptersAdapter adapter = new BookChaptersAdapter(chapters);
        adapter.setBookChapterClickListener(this::processTableOfContentItemClick);
        tableOfContentsRecycler.setAdapter(adapter);
        configChaptersMargin();
    }

    private void processTableOfContentItemClick(@NonNull BookChapter bookChapter) {
        if (getPresenter() != null) {
            ((IBookPA.VA) getPresenter()).onBookChapterSelected(bookChapter);
        }
    }

    /**
     * Toggles the overlay: when it is visible it becomes GONE, and in any other state it becomes
     * VISIBLE.
     */
    private void processTableOfContentButtonClick() {
        boolean isTableOfContentLayoutVisible = isTableOfContentLayoutVisible();
        tableOfContentLayout.setVisibility(isTableOfContentLayoutVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void logChapter(String selectedChapterId) {
        App.logFirebaseAnalytics(FirebaseAnalytics.Event.VIEW_ITEM, FirebaseAnalytics.Param.ITEM_ID, selectedChapterId, this, "ebook_assistive_menu", null);
    }

    private boolean isTableOfContentLayoutVisible() {
        return tableOfContentLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void makeTableOfContentButtonVisible(List<BookChapter> bookChapters) {
        // Called by the presenter with the chapter list. The list is filled first, then the button
        // for the current orientation is shown.
        configChaptersRecycler(bookChapters);
        configTableOfContentsButton();
    }


    @Override
    public void hideTableOfContentsLayout() {
        tableOfContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // When this callback runs, the button choice and the list width are recomputed for the new
        // orientation.
        super.onConfigurationChanged(newConfig);
        configTableOfContentsButton();
        configChaptersMargin();
    }

    @Override
    public void onBackPressed() {
        // Back only closes an open contents overlay. super is not called, so with the overlay
        // hidden the press does nothing in this method.
        if (isTableOfContentLayoutVisible()) {
            hideTableOfContentsLayout();
        }
    }

    @Override
    public void showError(@Nullable AppError appError) {
        // Null errors are ignored; any other error is shown as a plain message.
        if (appError != null) {
            showMessage(appError.getMessage());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        folioReader = FolioReader.get();

        // The presenter starts below whether or not permission is granted. displayFromFile may
        // therefore be called before the grant and must defer. Android 13 and later never grant
        // this permission, and the book is kept in the app's cache, so there it counts as granted.
        permissionStatus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? PackageManager.PERMISSION_GRANTED
                : ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Below Android 13 and without the permission, an explanatory dialog is shown first. The
        // system request follows when the dialog reports back, whatever its result.
        if (permissionStatus != PackageManager.PERMISSION_GRANTED) {

            AppModernDialogBuilder.showEbookPermissionDialog(this, new ResultCallback<Boolean>() {
                @Override
                public void onResult(@Nullable Boolean result) {
                    requestPermissionForEbook();
                }
            });

        }
        App.logScreenLaunch(this, "ebook", null);

        if (getPresenter() != null)
            ((IBookPA.VA) getPresenter()).onViewCreated();
    }

    private void requestPermissionForEbook() {
        ActivityCompat.requestPermissions(BookActivity.this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_CODE_ASK_PERMISSIONS);
    }

    @Override
    public void showGuestErrorInfo() {
        emptyView.setText(R.string.guest_error_message_book);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState() {
        // Unlocks the UI before showing the empty text, which showGuestErrorInfo does not do.
        unlockUi();
        emptyView.setText(R.string.empty_book);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public String getDrawerTitle() {
        String bookTitle;
        // The title is this activity's label from its manifest entry, read through PackageManager,
        // with drawer_book used if the lookup fails. It is upper-cased with the default locale.
        try {
            bookTitle = getPackageManager().getActivityInfo(this.getComponentName(), PackageManager.GET_META_DATA).loadLabel(getPackageManager()).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            bookTitle = getString(R.string.drawer_book);
        }
        return bookTitle.toUpperCase();
    }

    @Override
    public void onBookReady() {

    }

    @Override
    public void showPage(int page) {

    }

    @Override
    public void loadComplete(int nbPages) {
    }

    @Override
    public void lockDrawer(boolean isNeedToLock) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS) {
            // An interrupted request delivers empty arrays
            if (permissions.length > 0 && grantResults.length > 0
                    && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Check if the only required permission has been granted
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Storing the grant lets any later displayFromFile load directly, and a file
                    // delivered earlier is loaded now.
                    permissionStatus = grantResults[0];
                    if (isNeedToLoadBookAfterPermissionGranted) {
                        displayFromFile(bookFile);
                    }
                } else {
                    // On denial the user is sent to the home screen (AnatomyMainActivity), and
                    // CLEAR_TOP removes activities above it.
                    permissionStatus = grantResults[0];
                    Intent intent = new Intent(this, AnatomyMainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        } else {
            // Handle other permissions
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
    }

    @Override
    public void onPageError(int page, Throwable t) {
    }

    @Override
    public void displayFromFile(File file) {
        // The file is stored even when loading must wait, so a later grant can load it. A null
        // file is never loaded and leaves the load pending.
        bookFile = file;
        if (permissionStatus == PackageManager.PERMISSION_GRANTED &&
                file != null) {
            isNeedToLoadBookAfterPermissionGranted = false;
            try {

                // Reader settings: grey theme, night mode off and text-to-speech hidden.
                Config config = new Config()
                        .setThemeColorRes(R.color.grey_color)
                        .setNightMode(false)
                        .setShowTts(false);
                folioReader.setConfig(config, true);

                // The fragment opens the file's path at position 0, is added into R.id.container
                // and is placed on the back stack.
                FolioFragment folioFragment =
                        folioReader.createBookFragment(String.valueOf(file), 0);
                getSupportFragmentManager().beginTransaction().add(R.id.container, folioFragment).addToBackStack(null).commit();
            } catch (Exception e) {
                // A reader failure is logged and shown; the screen stays without a reader.
                Logger.e("BookActivity", String.valueOf(e));
                showError(new AppError(getString(R.string.book_open_error)));
            }
        } else {
            isNeedToLoadBookAfterPermissionGranted = true;
        }
    }

    /**
     * Streams in into file through a 1024-byte buffer until read returns -1, overwriting any
     * existing file. Both streams are closed afterwards, even on failure: in first, then out in an
     * inner finally, so a failing in.close still closes out. An exception from either close
     * propagates.
     */
    public static void copy(InputStream in, File file) throws IOException {
        OutputStream out = null;

        try {

            out = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            int len;

            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        } finally {

            // Ensure that the InputStreams are closed even if there's an exception.
            try {
                if (in != null) {
                    in.close();
                }
            } finally {
                if (out != null) {
                    out.close();
                }
            }
        }
    }

    /**
     * Copies an asset into the cache directory under the same relative name and returns that file:
     * books/a.epub becomes books/a.epub inside the cache directory. Each call rewrites the copy.
     * An asset that cannot be opened raises IOException before the file is written.
     */
    public static File fileFromAsset(Context context, String assetName) throws IOException {
        File file = new File(context.getCacheDir(), assetName);

        if (assetName.contains("/"))
            file.getParentFile().mkdirs();                  // make sure you have created all sub - directories

        copy(context.getAssets().open(assetName), file);

        return file;
    }
}
