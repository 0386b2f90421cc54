/*
 * Gson fills each field from the key named in its SerializedName, and the getters return those
 * values unchanged; isExercise works out the item's kind from the type string.
 */
package air.com.musclemotion.entities.theory;

import com.google.gson.annotations.SerializedName;

/**
 * A video or exercise of a chapter, with its clip, optional separate sound and subtitles, and
 * whether it is locked for the signed-in user.
 */
public class TheoryItem {

    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("chapter_id")
    private String chapterId;
    @SerializedName("chapter_name")
    private String chapterName;
    @SerializedName("section")
    private String section;
    @SerializedName("video_url")
    private String videoUrl;
    /**
     * Null when the answer has no audio_url key, as with each string field here.
     */
    @SerializedName("audio_url")
    private String audioUrl;
    @SerializedName("subtitle_url")
    private String subtitleUrl;
    @SerializedName("thumbnail")
    private String thumbnail;
    /**
     * A long count of milliseconds, 0 when the answer has no duration_ms key; 90000 stands for a
     * 90-second clip.
     */
    @SerializedName("duration_ms")
    private long durationMs;
    /**
     * False when the answer has no is_locked key.
     */
    @SerializedName("is_locked")
    private boolean locked;
    @SerializedName("upgrade_type")
    private String upgradeType;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getSection() {
        return section;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public long getDurationMs() {
        return durationMs;
    }

    public boolean isLocked() {
        return locked;
    }

    public String getUpgradeType() {
        return upgradeType;
    }

    /**
     * True only for the exact string "exercise", so "Exercise" gives false; equals is called on
     * the literal, so a null type gives false instead of throwing.
     */
    public boolean isExercise() {
        return "exercise".equals(type);
    }
}
