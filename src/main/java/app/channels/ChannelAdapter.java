/*
 * Shows MenuEntry objects in a RecyclerView, one row each with the entry's title and icon.
 * onCreateViewHolder inflates a channel_item row, gives it a MultiKeyHandler that is tied to the
 * host PlayerScreen, and wraps it in a ChannelViewHolder. onBindViewHolder works out the holder's
 * position, fills the row from the list, and attaches a MenuItemClickListener that keeps that
 * index. Clicks then run through MenuItemClickListener, which reads items at the stored index.
 */
package app.channels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.list.input.MultiKeyHandler;
import app.player.PlayerScreen;

import java.util.ArrayList;

import menu.MenuEntry;

public final class ChannelAdapter extends RecyclerView.Adapter {
    /**
     * Raw list; each element is cast to MenuEntry when bound and when clicked.
     */
    public final ArrayList items;
    public final PlayerScreen host;

    public ChannelAdapter(ArrayList items, PlayerScreen host) {
        this.host = host;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChannelViewHolder channelViewHolder = (ChannelViewHolder) viewHolder;
        // Binding needs the holder attached to a RecyclerView whose adapter is the holder's own.
        // Otherwise boundPosition stays -1 and items.get throws.
        int boundPosition = -1;

        // the position is resolved from the holder, only when it is bound to this adapter
        RecyclerView.Adapter bindingAdapter = channelViewHolder.bindingAdapter;
        if (bindingAdapter != null) {
            RecyclerView recyclerView = channelViewHolder.ownerRecyclerView;
            if (recyclerView != null) {
                RecyclerView.Adapter recyclerAdapter = recyclerView.getAdapter();
                if (recyclerAdapter != null) {
                    // Returns -1 when the holder has no adapter position yet; the check below then
                    // leaves boundPosition at -1.
                    int adapterPosition = channelViewHolder.ownerRecyclerView.getAdapterPositionInRecyclerView(channelViewHolder);
                    // The position is taken only if the holder was bound by the adapter the
                    // RecyclerView currently shows, so a holder left over from an older adapter
                    // keeps -1.
                    if (adapterPosition != -1 && channelViewHolder.bindingAdapter == recyclerAdapter)
                        boundPosition = adapterPosition;
                }
            }
        }

        channelViewHolder.titleView.setText(((MenuEntry) this.items.get(boundPosition)).title);

        channelViewHolder.iconView.setImageResource(((MenuEntry) items.get(boundPosition)).iconRes);

        // The listener keeps this index from bind time; if items changes without a rebind, a click
        // reads whatever entry is now at that index.
        MenuItemClickListener clickListener = new MenuItemClickListener(this, boundPosition);
        channelViewHolder.itemView.setOnClickListener(clickListener);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Create a new view, which defines the UI of the list item
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; attaching it here as
        // well would add it to the parent twice.
        View view = inflater.inflate(R.layout.channel_item, parent, false);
        // Each row gets a kind-0 MultiKeyHandler that holds the host screen.
        view.setOnKeyListener(new MultiKeyHandler(host, 0));

        return new ChannelViewHolder(view);
    }
}
