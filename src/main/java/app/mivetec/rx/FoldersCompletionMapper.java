/*
 * Maps a loaded Folders response to an observable that emits one Completable when the
 * folder-completion positive event is satisfied, and otherwise completes empty. The event is
 * looked up by the experience key. A missing or inactive event is returned as an error observable
 * rather than thrown. Completion means that at least getFolders() folders each hold at least
 * getVideos() files.
 */
package app.mivetec.rx;

import air.com.musclemotion.common.tracking.BasePositiveEventsRealisationsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.PositiveEvent;
import air.com.musclemotion.entities.response.Folders;
import air.com.musclemotion.model.ExerciseFolder;

import io.reactivex.Completable;
import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

//***************************************** Complete Folders ************************************************//

public final class FoldersCompletionMapper implements Function<Folders, Observable<Completable>> {

    public final BasePositiveEventsRealisationsManager realisationsManager;
    public final PositiveExperience experience;

    public FoldersCompletionMapper(BasePositiveEventsRealisationsManager manager, PositiveExperience experience) {
        this.realisationsManager = manager;
        this.experience = experience;
    }

    @Override
    public final Observable<Completable> apply(Folders folders) throws Exception {
        PositiveEvent positiveEvent = realisationsManager.getPositiveEvent(experience.getKey());
        if (positiveEvent == null) {
            return Observable.error(new Throwable("positiveEvent == null"));
        } else if (!positiveEvent.active) {
            return Observable.error(new Throwable("Not active"));
        }

        boolean isVideoCompletedCondition = false;

        List<ExerciseFolder> folderList = folders.getFolders();
        // Shortcut: if there are fewer folders than the required count, the count below can't
        // reach it, so the loop is skipped.
        if (folderList.size() >= positiveEvent.getFolders()) {
            // Calculate how many folders with video are complete
            int totalFolders = 0;

            // Only folders with enough files count. With 2 folders and 3 videos required, folders
            // holding 5, 1 and 3 files give 2 qualifying folders, so the condition holds.
            for (ExerciseFolder folder : folderList) {
                if (folder.getFiles().size() >= positiveEvent.getVideos()) {
                    totalFolders++;
                }
            }
            if (totalFolders >= positiveEvent.getFolders()) {
                isVideoCompletedCondition = true;
            }
        }

        if (isVideoCompletedCondition) {
            return Observable.just(Completable.complete());

        } else {
            // An observable that completes with no items, so downstream sees nothing to trigger
            // rather than an error.
            return Observable.create(Emitter::onComplete);
        }
    }
}
