// Stand-in for AndroidX FragmentResultListener (obfuscated a0.P_2): d = onFragmentResult.
package a0;

import android.os.Bundle;

public interface P_2 {
    void d(String requestKey, Bundle result);
}
