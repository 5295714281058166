// Stand-in for AndroidX FragmentResultListener under a readable name: onEvent is a0.P_2.d.
package fragments;

import android.os.Bundle;

import a0.P_2;

public interface ResultListener extends P_2 {
    void onEvent(String requestKey, Bundle result);

    @Override
    default void d(String requestKey, Bundle result) {
        onEvent(requestKey, result);
    }
}
