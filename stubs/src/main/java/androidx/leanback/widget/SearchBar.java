// Stand-in for Leanback SearchBar: its auto-start flag and speech orb.
package androidx.leanback.widget;

import android.view.View;

public class SearchBar {
    // Stand-in for SearchBar's editor-action listener, whose delayed runnable starts recognition.
    public static class EditorActionListener {
        public SearchBar searchBar;
    }

    public boolean autoStartRecognition;
    public View speechOrbView;
}
