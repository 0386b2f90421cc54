package air.com.musclemotion.network.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.Retrofit;
import unnamed.FolderItem;

public class FoldersApiManager {

    private final FoldersApi api;

    public FoldersApiManager(Retrofit retrofit) {
        api = retrofit.create(FoldersApi.class);
    }

    /** The signed-in user's folders of one collection type (e.g. "type_saved"). */
    public Single<List<FolderItem>> getFolders(String type) {
        return api.getFolders(type);
    }

    public Single<FolderItem> createFolder(String name, String type) {
        Map<String, String> body = new HashMap<>();
        body.put("name", name);
        body.put("type", type);
        return api.createFolder(body);
    }

    /** Saves a video into a folder; the answer is the folder with the video in it. */
    public Single<FolderItem> addVideo(String folderId, String videoId, String itemId, String chapter, String section) {
        Map<String, String> body = new HashMap<>();
        body.put("video_id", videoId);
        body.put("item_id", itemId);
        body.put("chapter", chapter);
        body.put("section", section);
        return api.addVideo(folderId, body);
    }
}
