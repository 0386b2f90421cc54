package air.com.musclemotion.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A chapter of the book. The chapter list carries no text; a chapter fetched alone does.
 */
public class BookChapter extends RealmObject {

    @PrimaryKey
    private String id;
    private String title;
    private String text;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
