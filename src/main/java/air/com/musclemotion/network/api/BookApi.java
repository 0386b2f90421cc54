/*
 * Retrofit declarations for the book: the chapter list, and one chapter whose id is substituted
 * into the path.
 */
package air.com.musclemotion.network.api;

import java.util.List;

import air.com.musclemotion.entities.BookChapter;
import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface BookApi {

    @GET("book/chapters")
    Single<List<BookChapter>> getChapters();

    @GET("book/chapters/{id}")
    Single<BookChapter> getChapter(@Path("id") String chapterId);
}
