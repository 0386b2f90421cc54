/*
 * The presenter calls for the book screen. Its view asks through VA about the contents button and
 * chapter picks; its model answers through MA with the chapters or a saved file.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.BookChapter;

import java.io.File;
import java.util.List;

public interface IBookPA extends IBasePA {

    interface VA extends IBasePA.VA {

        boolean canShowTableOfContentButton();

        void onBookChapterSelected(BookChapter bookChapter);
    }

    interface MA extends IBasePA.MA {

        void chaptersLoaded(List<BookChapter> chapters);

        /**
         * The chapter, saved as a document the reader opens.
         */
        void chapterLoaded(File file);
    }
}
