/*
 * The model calls for the book screen: the chapter list, and one chapter.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.BookChapter;

public interface IBookMA extends IBaseMA {

    void loadChapters();

    void loadChapter(BookChapter chapter);
}
