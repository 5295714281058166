// Stand-in for AndroidX FragmentTransaction.Op (obfuscated a0.T_2): a command (1 add, 2 replace, 3 remove) on a fragment;
// d/e/f/g are the enter/exit/popEnter/popExit animations, which this stand-in does not play.
package a0;

import androidx.fragment.app.Fragment;

public final class T_2 {
    public final int cmd;
    public final Fragment fragment;
    public int d;
    public int e;
    public int f;
    public int g;

    public T_2(int cmd, Fragment fragment) {
        this.cmd = cmd;
        this.fragment = fragment;
    }
}
