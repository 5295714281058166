package app.forms;

/**
 * A code prompt whose BACK key hides the keyboard before it asks to be closed.
 */
public class EntryFragment extends InputFragment {
    public EntryFragment() {
        keyMode = 2;
    }
}
