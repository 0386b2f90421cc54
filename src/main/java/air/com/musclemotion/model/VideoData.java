/*
 * Holds the URLs, ids and labels of one playable video, and moves them between Android components
 * through a Parcel or through Java serialization. Each constructor fills a different subset of
 * fields and leaves the rest null; setters fill the remainder later. The static helpers convert
 * between the VideoType enum and its lowercase string, and build ids of the form id_type.
 * getIdWithVideoType applies that form to the item id and the stored type string.
 */
package air.com.musclemotion.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public class VideoData implements Serializable, Parcelable {

	@NonNull
	private final String videoUrl;
	@NonNull
	private String videoId;
	@Nullable
	public final String audioUrl;
	@Nullable
	private String itemId;
	@Nullable
	private String subtitlesUrl;
	@Nullable
	private String videoChapter;
	@Nullable
	private String videoTitle;
	@Nullable
	private String parentId;
	/**
	 * Stored as a raw string and mapped through VideoType only when an id is built; it may be
	 * null, which getIdWithVideoType checks.
	 */
	private String videoType;
	@Nullable
	private String section;

	public VideoData(@NonNull String videoUrl, @NonNull String videoId, @Nullable String audioUrl) {
		this.videoUrl = videoUrl;
		this.videoId = videoId;
		this.audioUrl = audioUrl;
	}

	public VideoData(@NonNull String videoUrl, @NonNull String videoId, @Nullable String audioUrl, @Nullable String subtitlesUrl) {
		this.videoUrl = videoUrl;
		this.videoId = videoId;
		this.audioUrl = audioUrl;
		this.subtitlesUrl = subtitlesUrl;
	}

	public VideoData(@NonNull String videoUrl, @NonNull String videoId, @Nullable String audioUrl, @NonNull String itemId, @Nullable String subtitlesUrl) {
		this(videoUrl, videoId, audioUrl);
		this.itemId = itemId;
		this.subtitlesUrl = subtitlesUrl;
	}

	public VideoData(@NonNull String videoUrl, @NonNull String videoId, String audioUrl, @Nullable String videoChapter, @Nullable String videoTitle, @Nullable String subtitlesUrl) {
		this(videoUrl, videoId, audioUrl);
		this.videoChapter = videoChapter;
		this.videoTitle = videoTitle;
		this.subtitlesUrl = subtitlesUrl;
	}

	// helper method to make id based on video type
    public static String createIdWithVideoType(String id, VideoType videoType) {
        // NONE maps to an empty string, so createIdWithVideoType("7", NONE) gives "7_" with a
        // trailing underscore.
        return new StringBuilder().append(id).append("_").append(getVideoTypeStringFromEnum(videoType)).toString();
    }

    // helper method to make enum based on the given video type
    public static VideoData.VideoType getVideoTypeFromString(String videoTypeString) {
        // Matching is exact and case-sensitive, so "Stretch" or any unknown string falls to NONE.
        switch (videoTypeString) {
            case "origin":
                return VideoData.VideoType.ORIGIN;
            case "stretch":
                return VideoData.VideoType.STRETCH;
            case "strength":
                return VideoData.VideoType.STRENGTH;
            default:
                return VideoData.VideoType.NONE;
        }
    }

    // helper method to make string based on the given video type
    public static String getVideoTypeStringFromEnum(VideoType videoType) {
        switch (videoType) {
            case ORIGIN:
                return "origin";
            case STRETCH:
                return "stretch";
            case STRENGTH:
                return "strength";
            case NONE:
            default:
                return "";
        }
    }

	@Nullable
	public String getAudioUrl() {
		return audioUrl;
	}

	public String getIdWithVideoType() {
		if (videoType == null) {
			return null;
		}
		// The stored string is normalised through the enum: itemId "42" with type "strength" gives
		// "42_strength", while type "video" gives "42_". A null itemId appears as the text "null".
		return itemId + "_" + VideoData.getVideoTypeStringFromEnum(VideoData.getVideoTypeFromString(videoType));
	}

	@Nullable
	public String getItemId() {
		return itemId;
	}

	@Nullable
	public String getParentId() {
		return parentId;
	}

	@Nullable
	public String getSection() {
		return section;
	}

	@Nullable
	public String getSubtitlesUrl() {
		return subtitlesUrl;
	}

	@Nullable
	public String getVideoChapter() {
		return videoChapter;
	}

	@NonNull
	public String getVideoId() {
		return videoId;
	}

	@Nullable
	public String getVideoTitle() {
		return videoTitle;
	}

	public String getVideoType() {
		return videoType;
	}

	@NonNull
	public String getVideoUrl() {
		return videoUrl;
	}

	public void setItemId(@Nullable String itemId) {
		this.itemId = itemId;
	}

	public void setParentId(@Nullable String parentId) {
		this.parentId = parentId;
	}

	public void setSection(@Nullable String section) {
		this.section = section;
	}

	public void setSubtitlesUrl(@Nullable String subtitlesUrl) {
		this.subtitlesUrl = subtitlesUrl;
	}

	public void setVideoChapter(@Nullable String videoChapter) {
		this.videoChapter = videoChapter;
	}

	public void setVideoId(@NonNull String videoId) {
		this.videoId = videoId;
	}

	public void setVideoTitle(@Nullable String videoTitle) {
		this.videoTitle = videoTitle;
	}

	public void setVideoType(String videoType) {
		this.videoType = videoType;
	}

	public enum VideoType {
		NONE,
		ORIGIN,
		STRETCH,
		STRENGTH
	}

	public static final Parcelable.Creator<VideoData> CREATOR = new Parcelable.Creator<VideoData>() {
		@Override
		public VideoData createFromParcel(Parcel in) {
			return new VideoData(in);
		}

		@Override
		public VideoData[] newArray(int size) {
			return new VideoData[size];
		}
	};

	/**
	 * Reads the fields in exactly the order writeToParcel writes them, so adding or moving a field
	 * means changing both methods together.
	 */
	public VideoData(Parcel in) {
		videoUrl = in.readString();
		videoId = in.readString();
		itemId = in.readString();
		parentId = in.readString();
		audioUrl = in.readString();
		videoChapter = in.readString();
		videoTitle = in.readString();
		section = in.readString();
		subtitlesUrl = in.readString();
		videoType = in.readString();
	}

	@Override
	public int describeContents() {
		// Only strings are written and no file descriptors, so no special content flags are
		// reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(videoUrl);
		dest.writeString(videoId);
		dest.writeString(itemId);
		dest.writeString(parentId);
		dest.writeString(audioUrl);
		dest.writeString(videoChapter);
		dest.writeString(videoTitle);
		dest.writeString(section);
		dest.writeString(subtitlesUrl);
		dest.writeString(videoType);
	}
}
