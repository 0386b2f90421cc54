/*
 * Thin wrapper that creates BookApi from Retrofit. BookModel subscribes to its Singles and saves
 * the chapters to disk.
 */
package air.com.musclemotion.network.api;

import java.util.List;

import air.com.musclemotion.entities.BookChapter;
import io.reactivex.Single;
import retrofit2.Retrofit;

public class BookApiManager {

    private final BookApi api;

    public BookApiManager(Retrofit retrofit) {
        api = retrofit.create(BookApi.class);
    }

    /**
     * The book's chapters in reading order, without their text.
     */
    public Single<List<BookChapter>> getChapters() {
        return api.getChapters();
    }

    /**
     * One chapter with its text, which BookModel turns into an XHTML file.
     */
    public Single<BookChapter> getChapter(String chapterId) {
        return api.getChapter(chapterId);
    }
}
