// Stand-in for AndroidX DialogFragment: the dialog and the listener its dismiss runnable (DeferredTask kind 6) calls.
package fragments;

import android.app.Dialog;
import android.content.DialogInterface;

import a0.q_2;

public class BaseDialogFragment extends q_2 {
    public DialogInterface.OnDismissListener dismissListener;
    public Dialog dialog;
}
