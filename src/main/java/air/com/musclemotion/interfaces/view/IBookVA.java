/*
 * What the book screen's presenter can ask of its view: log a chapter, set the contents button and
 * drawer, show progress, guest and empty states, and show a file or a page.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.BookChapter;

import java.io.File;
import java.util.List;

public interface IBookVA extends IBaseVA {

    void logChapter(String selectedChapterId);

    void makeTableOfContentButtonVisible(List<BookChapter> bookChapters);

    void hideTableOfContentsLayout();

    void showGuestErrorInfo();

    void showEmptyState();

    void showProgressView();

    void unlockUi();

    void displayFromFile(File file);

    void onBookReady();

    void showPage(int page);

    void lockDrawer(boolean isNeedToLock);
}
