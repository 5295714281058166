/*
 * Binds ChannelItem rows into list_item views for an AdapterView. setItems swaps in a new list
 * and, only while the host's listContainer is visible, posts a kind-15 DeferredTask on the UI
 * thread. getView reuses or inflates a row and fills in number, texts, progress, favourite star
 * and logo. It tags the row with its ChannelItem and marks it selected when its position equals
 * selectedPosition. The count and emptiness checks read items directly, not ArrayAdapter's own
 * storage, so the list passed to setItems is the one shown.
 */
package app.channels;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.deferred.DeferredTask;
import app.player.PlayerScreen;

import java.util.ArrayList;

/**
 * Adapter for the channel list with a single view type. Each getView call overwrites boundItem
 * and the view fields with the row it binds last.
 */
public final class ChannelListAdapter extends ArrayAdapter<ChannelItem> {
    public final Context context;
    public ArrayList<ChannelItem> items;
    public final PlayerScreen host;
    public ChannelItem boundItem;
    public TextView subtitleView;
    public TextView titleView;
    public ImageView logoView;
    public ProgressBar progressBar;
    public ImageView iconView;
    public TextView numberView;
    /**
     * Starts at 0, so the first row is drawn as selected until this is changed; it is compared
     * against each row's position in getView.
     */
    public int selectedPosition;

    public ChannelListAdapter(ArrayList<ChannelItem> items, PlayerScreen host, Context context) {
        super(context, R.layout.list_item);
        new Handler();

        this.items = items;
        this.context = context;
        this.host = host;
    }

    /**
     * When the list container is hidden, no task is posted; the new list is read only on the next
     * getView or getCount call.
     */
    public final void  setItems(ArrayList<ChannelItem> channels){
        items = channels;
        if(host.listContainer.getVisibility()== View.VISIBLE) {
            ((Activity)context).runOnUiThread(new DeferredTask(this, 15));
        }
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;

        // Inflating with a null parent means the layout's root layout params are not applied.
        view = convertView == null ? LayoutInflater.from(this.context).inflate(R.layout.list_item, null) : convertView;

        // This checks the host's channelAdapter, not this adapter's items; when that list is empty
        // the row is returned as it was inflated or recycled, with nothing bound.
        if (host.channelAdapter.items.isEmpty()) {
            return view;
        }

        boundItem = this.items.get(position);
        subtitleView = view.findViewById(R.id.subtitle);
        titleView = view.findViewById(R.id.title);
        logoView = view.findViewById(R.id.logo);
        progressBar = view.findViewById(R.id.progressBar);
        iconView = view.findViewById(R.id.v_play);
        final LinearLayout recordContainer = view.findViewById(R.id.recordContainer);

        final ConstraintLayout itemLayout = view.findViewById(R.id.item_layout);
        numberView = view.findViewById(R.id.number);

        this.subtitleView.setText(this.boundItem.title);
        this.titleView.setText(this.boundItem.subtitle);
        // The long progress is cast to int, so values beyond int range wrap before they reach the
        // ProgressBar.
        this.progressBar.setProgress((int)this.boundItem.progress);
        this.numberView.setText(String.valueOf(this.boundItem.number));
        if(this.boundItem.favorite)
            this.iconView.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.star_favorite));
        else
            this.iconView.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.star_border));

        // With an empty logoFile the logo view is left unchanged, so a recycled row keeps its
        // previous logo.
        if(!boundItem.logoFile.isEmpty()) {
            // Logos are read from the channelLogos folder under the app's files directory;
            // BitmapFactory.decodeFile returns null for a missing or unreadable file, which clears
            // the image.
            Bitmap bitmap = BitmapFactory.decodeFile(this.context.getFilesDir() + "/channelLogos/" + boundItem.logoFile);
            logoView.setImageBitmap(bitmap);

        }
        // The row carries its ChannelItem as the tag, so code that holds only the view can get the
        // item back.
        view.setTag(this.boundItem);
        view.setSelected(position == selectedPosition);

        return view;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        // Ids are row positions, which change when the list changes, so they are not stable.
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public final boolean isEnabled(int position) {
        return true;
    }
}
