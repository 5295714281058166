package loading;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.deferred.DeferredTask;
import app.work.ids.ApiRequest;

import com.dorvera.dev.czarplayer.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import menu.MediaFormatDelegate;

/**
 * The channel-loading screen shown after login. It requests the channel list with the client of
 * the "restClient" extra; a MediaFormatDelegate around this fragment shows the progress and status
 * of each channel and publishes "channelsLoaded", then the EPG is fetched and "loadingDone" sent.
 * Every result goes out in the one results bundle, so "loadingDone" also carries "channels".
 */
public class LoadingFragment extends Fragment {
    public final Bundle results = new Bundle();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * The REST client; the background step after the channel list uses it for the EPG.
     */
    public Object dataSource;
    public ProgressBar progressBar;
    public TextView statusText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_loading, container, false);
    }

    @Override
    public void onViewCreated(View view) {
        this.progressBar = view.findViewById(R.id.loading_progress);
        this.statusText = view.findViewById(R.id.loading_status);
        this.dataSource = this.requireActivity().getIntent().getSerializableExtra("restClient");
        // The default kind of DeferredTask sends getChannels with a kind-20 reply handler.
        this.executor.execute(new DeferredTask(new ApiRequest(this.dataSource, new MediaFormatDelegate(this)), 29));
    }

    public void showMessage(String message) {
        Toast.makeText(this.requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
