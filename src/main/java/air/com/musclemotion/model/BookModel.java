/*
 * Loads the book's chapter list and single chapters over the network and reports results or errors
 * to the presenter on the main thread. The network work runs on the io scheduler. A loaded chapter
 * is first written by save to a cache file, and the presenter receives that file rather than the
 * chapter object. Both subscriptions go into the base model's composite.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.BookChapter;
import air.com.musclemotion.interfaces.model.IBookMA;
import air.com.musclemotion.interfaces.presenter.IBookPA;
import air.com.musclemotion.network.api.BookApiManager;

import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import unnamed.ErrorInfo;

/**
 * Fetches the book's chapters from the server and saves a chapter as an XHTML document, the form
 * a book's chapters take, for the reader.
 */
public class BookModel extends BaseModel<IBookPA.MA> implements IBookMA {

    private final BookApiManager apiManager = App.getApp().getAppComponent().provide(BookApiManager.class);

    public BookModel(IBookPA.MA presenter) {
        super(presenter);
    }

    @Override
    public void loadChapters() {
        getCompositeSubscription().add(apiManager.getChapters()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getPresenter()::chaptersLoaded, this::onError));
    }

    @Override
    public void loadChapter(BookChapter chapter) {
        // map sits above subscribeOn in the chain, but subscribeOn moves the whole upstream, so
        // save runs on the io thread. An IOException thrown by save reaches onError just like a
        // network failure.
        getCompositeSubscription().add(apiManager.getChapter(chapter.getId())
                .map(BookModel::save)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getPresenter()::chapterLoaded, this::onError));
    }

    private void onError(Throwable throwable) {
        // Every failure, whether from the network or the file, becomes an AppError carrying
        // ErrorInfo's message.
        getPresenter().onLoadError(new AppError(ErrorInfo.from(throwable).getMessage()));
    }

    /**
     * Blank lines in the text part its paragraphs.
     */
    private static File save(BookChapter chapter) throws IOException {
        final File dir = new File(App.getApp().getCacheDir(), "book");
        dir.mkdirs();
        final File file = new File(dir, "chapter_" + chapter.getId() + ".xhtml");
        final StringBuilder page = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>")
                .append(TextUtils.htmlEncode(chapter.getTitle()))
                .append("</title></head><body>\n");
        // Example: "One\n  \nTwo" gives two paragraphs, One and Two. Single newlines stay inside a
        // paragraph, and an empty text still yields one empty p element.
        for (String paragraph : chapter.getText().split("\n\\s*\n")) {
            // htmlEncode escapes angle brackets, ampersands and quotes, so they show as text
            // inside the XHTML.
            page.append("<p>").append(TextUtils.htmlEncode(paragraph.trim())).append("</p>\n");
        }
        page.append("</body></html>\n");
        // FileOutputStream truncates an existing file, so reloading a chapter replaces its earlier
        // copy. Try-with-resources closes the writer even when write throws.
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            out.write(page.toString());
        }
        return file;
    }
}
