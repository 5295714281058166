// Stand-in for AndroidX DialogFragment: the dialog and the listener its dismiss runnable (DeferredTask kind 6) calls.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogFragment extends Fragment {
    public DialogInterface.OnDismissListener onDismissListener;
    public Dialog dialog;
}
