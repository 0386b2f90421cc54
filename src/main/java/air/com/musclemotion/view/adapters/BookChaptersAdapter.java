/*
 * Inflates one row per chapter and fills in its title. Each bind installs a click handler that
 * reads the listener at click time, so a listener set or cleared after binding still applies. The
 * list is kept as given, not copied, so changes to it appear only after the owner notifies the
 * adapter.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.BookChapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The book's table of contents: one row per chapter title; a tap on a row reports its chapter.
 */
public class BookChaptersAdapter extends RecyclerView.Adapter<BookChaptersAdapter.ViewHolder> {

    public interface BookChapterClickListener {
        void onBookChapterClick(@NonNull BookChapter bookChapter);
    }

    private final List<BookChapter> chapters;
    /**
     * Null means taps are ignored.
     */
    @Nullable
    private BookChapterClickListener bookChapterClickListener;

    public BookChaptersAdapter(List<BookChapter> chapters) {
        this.chapters = chapters;
    }

    public void setBookChapterClickListener(@Nullable BookChapterClickListener listener) {
        bookChapterClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_chapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The chapter is captured here, so a tap reports the entry bound to this row rather than
        // whatever a later position holds.
        final BookChapter chapter = chapters.get(position);
        holder.title.setText(chapter.getTitle());
        // Rebinding a recycled row replaces its previous click handler.
        holder.itemView.setOnClickListener(v -> {
            if (bookChapterClickListener != null) {
                bookChapterClickListener.onBookChapterClick(chapter);
            }
        });
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            // The row layout must contain this id, or title is null and setText fails when the row
            // is bound.
            title = itemView.findViewById(R.id.chapter_title);
        }
    }
}
