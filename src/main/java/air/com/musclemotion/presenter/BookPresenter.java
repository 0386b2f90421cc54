/*
 * Drives the book screen for a signed-in user. When the view is created it either shows a guest
 * notice or shows progress and asks the model for the chapter list. The model then calls back with
 * the chapters and later with each chapter's file. The chapter list is kept so the view can ask
 * whether to offer a table of contents. The first chapter opens on its own, and later ones open
 * through selection from that table. Every view call is skipped when the view is gone.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.BookChapter;
import air.com.musclemotion.interfaces.model.IBookMA;
import air.com.musclemotion.interfaces.presenter.IBookPA;
import air.com.musclemotion.interfaces.view.IBookVA;
import air.com.musclemotion.model.BookModel;

import java.io.File;
import java.util.List;

/**
 * Opens the book for a signed-in user: the chapter list and, in the reader, its first chapter or
 * the chapter chosen from the list.
 */
public class BookPresenter extends BasePresenter<IBookVA, IBookMA> implements IBookPA.VA, IBookPA.MA {

    private List<BookChapter> chapters;

    public BookPresenter(IBookVA view) {
        super(view);
    }

    @Override
    protected IBookMA createModelInstance() {
        return new BookModel(this);
    }

    @Override
    public void onViewCreated() {
        if (getView() == null) {
            return;
        }
        if (App.getApp().isGuest()) {
            getView().showGuestErrorInfo();
            return;
        }
        getView().showProgressView();
        getModel().loadChapters();
    }

    @Override
    public void chaptersLoaded(List<BookChapter> chapters) {
        // Stored before the view check, so canShowTableOfContentButton still answers when the view
        // has gone.
        this.chapters = chapters;
        if (getView() == null) {
            return;
        }
        // An empty list shows the empty state and loads nothing, since there is no first chapter
        // to open.
        if (chapters.isEmpty()) {
            getView().showEmptyState();
            return;
        }
        getView().makeTableOfContentButtonVisible(chapters);
        getModel().loadChapter(chapters.get(0));
    }

    @Override
    public void chapterLoaded(File file) {
        if (getView() != null) {
            getView().unlockUi();
            getView().displayFromFile(file);
        }
    }

    @Override
    public boolean canShowTableOfContentButton() {
        // False until chaptersLoaded has run, and false for an empty list.
        return chapters != null && !chapters.isEmpty();
    }

    @Override
    public void onBookChapterSelected(BookChapter bookChapter) {
        if (getView() != null) {
            getView().logChapter(bookChapter.getId());
            getView().hideTableOfContentsLayout();
            getView().showProgressView();
            getModel().loadChapter(bookChapter);
        }
    }

    @Override
    public void onLoadError(AppError error) {
        if (getView() != null) {
            // Unlocks the UI first, then passes the error to the base class.
            getView().unlockUi();
        }
        super.onLoadError(error);
    }
}
