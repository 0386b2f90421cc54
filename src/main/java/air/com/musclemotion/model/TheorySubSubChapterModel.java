/*
 * Loads either the theory items or the exercise list of one subcategory for a presenter, and
 * passes favourite changes on to a FavoritePresenter. Theory is read from the local database first
 * and shown at once. It is then fetched from the server when the cache is empty, when the
 * staleness check asks for it, or when that check fails; the server data is stamped, saved and
 * shown again. Exercises come from a single category query with no server step. Work runs on the
 * io scheduler, results reach the presenter on the main thread, and each failure goes to
 * onServerLoadError with a task that restarts the same load.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.entities.Category;
import air.com.musclemotion.entities.ExerciseTheory;
import air.com.musclemotion.entities.SubCategoryDetail;
import air.com.musclemotion.entities.SubItem;
import air.com.musclemotion.entities.response.SubCategoryDetailResponce;
import air.com.musclemotion.interfaces.model.ITheorySubSubChapterMA;
import air.com.musclemotion.interfaces.presenter.ITheorySubSubChapterPA;
import air.com.musclemotion.network.api.TheoryApiManager;
import air.com.musclemotion.presenter.FavoritePresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class TheorySubSubChapterModel extends PullToRefreshModel<ITheorySubSubChapterPA.MA> implements ITheorySubSubChapterMA {

    @Inject
    public DataManager dataManager;

    @Inject
    public TheoryApiManager apiManager;

    /**
     * Carries the server timestamp from the response step of getSubCategoriesFromServer to the
     * later step that records it as the last sync; it stays 0 until a response arrives.
     */
    private long lastSync = 0;

    /**
     * Stays null when no component was available at construction; volatile so that the copy read
     * in changeFavorite sees the value written by the constructor.
     */
    @Nullable
    private volatile FavoritePresenter favoritePresenter;

    /**
     * When injector() returns null, no favourite presenter is created and dataManager and
     * apiManager stay unset, although the load methods use both.
     */
    public TheorySubSubChapterModel(@NotNull ITheorySubSubChapterPA.MA presenter) {
        super(presenter);
        final AppComponent appComponent = injector();
        if (appComponent != null) {
            this.favoritePresenter = new FavoritePresenter(appComponent);
            appComponent.inject(this);
        }
    }

    @Override
    public void changeFavorite(boolean value, String id, String type, String categoryId, @NonNull String subCategoryID) {
        // Reads the field once so the null check and the call use the same instance; with no
        // presenter the change is skipped.
        final FavoritePresenter favoritePresenter = this.favoritePresenter;
        if (favoritePresenter != null) {
            favoritePresenter.changeFavorite(value, id, type, categoryId, subCategoryID);
        }
    }

    private void loadExercises(String categoryId, String subCategoryId) {
        // The retry handed to onServerLoadError calls loadExercisesTask, which starts a fresh
        // subscription with the same ids.
        getCompositeSubscription().add(getCategory(categoryId, subCategoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::processCategory, throwable -> this.onServerLoadError(throwable, () -> loadExercisesTask(categoryId, subCategoryId))));
    }

    private void loadTheory(String categoryId, String subCategoryId) {
        getCompositeSubscription().add(  getSubCategoriesFromDB(categoryId, subCategoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(item -> {
                    // A missing or empty cached list yields true, which forces a server fetch
                    // without first showing anything.
                    if (item.getItems() == null || item.getItems().size() <= 0) {
                        return Observable.just(true);
                    }
                    // Cached items reach the presenter before the staleness check, so the screen
                    // fills without waiting on the network.
                    onTheoryLoaded(item.getItems(), categoryId);
                    return dataManager.isNeedUpdateFromServer("just_video_index/subcategories", item.getLastSync(), item.getLanguage());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .onErrorResumeNext((Throwable throwable) -> Observable.just(true))
                .flatMap(mustUpdate -> {
                    if ( mustUpdate ) {
                        return getSubCategoriesFromServer(categoryId, subCategoryId);
                    } else {
                        // Completes without an item, so the item handler in subscribe does not run
                        // again and the cached list already shown stays.
                        return Observable.create(Emitter::onComplete);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        item -> onTheoryLoaded(item.getItems(), categoryId),
                        throwable -> TheorySubSubChapterModel.this.onServerLoadError(throwable, () -> loadTheoryTask(categoryId, subCategoryId))
        ) );
    }

    private Observable<Category> getCategory(String categoryId, String subCategoryId) {
        // The on-subscribe object receives the ids with the subcategory first, the reverse of this
        // method's parameters.
        return Observable.create(new TeorySubSubCahpterGetCategoryOnSubscribe(subCategoryId, categoryId));
    }

    private Observable<SubCategoryDetail> getSubCategoriesFromDB(String categoryId, String subCategoryId) {
        return Observable.create(new TeorySubSubCahpterGetSubCategoriesOnSubscribe(subCategoryId, categoryId));
    }

    private void onTheoryLoaded(List<SubItem> subItems, @SuppressWarnings("unused") String categoryId) {
        // If getPresenter() returns null, the loaded items are dropped.
        final ITheorySubSubChapterPA.MA presenter = getPresenter();
        if (presenter != null) {
            presenter.theoryItemsLoaded(subItems);
        }
    }

    private void processCategory(Category category) {
        RealmList<ExerciseTheory> exerciseTheories = category.getExercises();
        // A category without an exercise list is reported as a load error with its id, and the
        // presenter gets nothing.
        if (exerciseTheories == null){
            onServerLoadError(new Throwable(new StringBuilder("Error There is no exercises in category with id = ").append(category.getId()).toString()), null);
            return;
        }
        final ITheorySubSubChapterPA.MA presenter = getPresenter();
        if (presenter != null) {
            presenter.exercisesLoaded(exerciseTheories);
        }
    }

    private Observable<SubCategoryDetail> getSubCategoriesFromServer(String categoryId, String subCategoryId) {
        return apiManager.getSubCategoryById(categoryId, subCategoryId)
                .doOnError(this::logError)
                .flatMap(response -> {
                    // Each item and the detail itself get the same timestamp and the language read
                    // once from dataManager, so later staleness checks compare against one value.
                    lastSync = response.getCurrentTimestamp();
                    String lang = dataManager.getLanguage();
                    for (SubItem subItem : response.getSubCategoryDetail().getItems()) {
                        subItem.setLastSync(lastSync);
                        subItem.setLanguage(lang);
                    }
                    response.getSubCategoryDetail().setLastSync(lastSync);
                    response.getSubCategoryDetail().setLanguage(lang);
                    return saveToDB(response, subCategoryId);
                })
                .flatMap(item -> {
                    // Runs only after saveToDB emits, so a failed save leaves the recorded sync
                    // time unchanged; the saved item passes through to the presenter.
                    dataManager.saveLastSync("just_video_index/subcategories", lastSync);
                    return Observable.just(item);
                });
    }

    private Observable<SubCategoryDetail> saveToDB(SubCategoryDetailResponce response, String key) {
        return Observable.create(new TeorySubSubChapterSaveToDBOnSubscribe(response, key));
    }

    // Retry task for loading exercises
    public Object loadExercisesTask(String categoryId, String subCategoryId) {
        loadExercises(categoryId, subCategoryId);
        return null;
    }

    // Retry task for loading theory
    public Object loadTheoryTask(String categoryId, String subCategoryId) {
        loadTheory(categoryId, subCategoryId);
        return null;
    }

    @Override
    public void loadData(String categoryToLoad, String subject, @Nullable String subCategoryId) {
        // Any subject other than these two cases is ignored and nothing is loaded.
        switch (subject) {
            case "theory":
                loadTheory(categoryToLoad, subCategoryId);
                break;
            case "exercise":
                loadExercises(categoryToLoad, subCategoryId);
                break;
        }
    }
}
