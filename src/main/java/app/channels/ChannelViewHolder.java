/*
 * Holds the title and icon views of a channel_item row and gives the row a kind-0
 * FocusChangeHandler, so the row scales up when it gains focus and back down when it loses it.
 */
package app.channels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ChannelViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView titleView;

    public ChannelViewHolder(final View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(R.id.v_title);
        this.iconView = itemView.findViewById(R.id.v_icon);
        itemView.setOnFocusChangeListener(new FocusChangeHandler(this, 0));
    }
}
