/*
 * Defines three tracked chapter-click events, each holding a readable lowercase label in
 * eventName.
 */
package air.com.musclemotion.model;

import androidx.annotation.NonNull;

public enum TrackEvent {

    ExerciseChapterClick("exercise chapter click"),
    MuscleChapterClick("muscle chapter click"),
    SkeletonChapterClick("skeleton chapter click");

    @NonNull
    public final String eventName;

    TrackEvent(@NonNull String eventName) {
        this.eventName = eventName;
    }

    public static String[] getNames() {
        TrackEvent[] events = TrackEvent.values();
        String[] names = new String[events.length];

        for (int i = 0; i < events.length; i++) {
            // Uses name(), so the array holds identifiers such as ExerciseChapterClick and not the
            // eventName labels.
            names[i] = events[i].name();
        }

        return names;
    }

}
