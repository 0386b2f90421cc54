/*
 * Retrofit declarations for folders: listing them by type as a query parameter, creating one from
 * a JSON body, and adding a video to a folder named in the path.
 */
package air.com.musclemotion.network.api;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import unnamed.FolderItem;

public interface FoldersApi {

    @GET("folders")
    Single<List<FolderItem>> getFolders(@Query("type") String type);

    @POST("folders")
    Single<FolderItem> createFolder(@Body Map<String, String> body);

    @POST("folders/{id}/videos")
    Single<FolderItem> addVideo(@Path("id") String folderId, @Body Map<String, String> body);
}
