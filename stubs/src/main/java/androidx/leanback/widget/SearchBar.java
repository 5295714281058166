// Stand-in for Leanback SearchBar: its focus flag and text field.
package androidx.leanback.widget;

import android.view.View;

public class SearchBar {
    public boolean w;
    public View o;
}
