// Stand-in for FolioReader's reader fragment (com.folioreader, not served): shows the title and
// the paragraphs of the XHTML document at the given path, in place of a rendered epub.
package com.folioreader.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FolioFragment extends Fragment {

    private static final String ARG_PATH = "book_path";
    private static final String ARG_THEME_COLOR = "theme_color_res";
    private static final String ARG_NIGHT_MODE = "night_mode";

    public static FolioFragment newInstance(String path, int themeColorRes, boolean nightMode) {
        final FolioFragment fragment = new FolioFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        args.putInt(ARG_THEME_COLOR, themeColorRes);
        args.putBoolean(ARG_NIGHT_MODE, nightMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Bundle args = requireArguments();
        final boolean night = args.getBoolean(ARG_NIGHT_MODE);
        final int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());

        final TextView title = new TextView(requireContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        title.setTextColor(args.getInt(ARG_THEME_COLOR) != 0
                ? ContextCompat.getColor(requireContext(), args.getInt(ARG_THEME_COLOR))
                : (night ? Color.WHITE : Color.BLACK));
        final TextView text = new TextView(requireContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        text.setTextColor(night ? Color.LTGRAY : Color.DKGRAY);
        text.setPadding(0, padding, 0, 0);

        final String[] chapter = read(args.getString(ARG_PATH));
        title.setText(chapter[0]);
        text.setText(chapter[1]);

        final LinearLayout column = new LinearLayout(requireContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(padding, padding, padding, padding);
        column.addView(title);
        column.addView(text);
        final ScrollView page = new ScrollView(requireContext());
        page.setBackgroundColor(night ? Color.BLACK : Color.WHITE);
        page.setClickable(true);
        page.addView(column);
        return page;
    }

    /**
     * The document's title and its paragraphs, one blank line apart.
     */
    private static String[] read(String path) {
        final StringBuilder title = new StringBuilder();
        final StringBuilder text = new StringBuilder();
        try (InputStream in = new FileInputStream(path)) {
            final XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            String element = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    element = parser.getName();
                    if ("p".equals(element) && text.length() > 0) {
                        text.append("\n\n");
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    // Clearing the element on any end tag drops text that follows a nested tag.
                    // For example, <p>a<b>b</b>c</p> yields only "a", whereas FolioReader renders
                    // the whole XHTML in a web view.
                    element = null;
                } else if (event == XmlPullParser.TEXT && element != null) {
                    if ("title".equals(element)) {
                        title.append(parser.getText());
                    } else if ("p".equals(element)) {
                        text.append(parser.getText());
                    }
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException("Cannot read the book at " + path, e);
        }
        return new String[]{title.toString().trim(), text.toString().trim()};
    }
}
