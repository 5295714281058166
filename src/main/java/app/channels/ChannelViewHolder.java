package app.channels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import y1.V_2;

/**
 * Holds a menu row's title and icon views, and installs the focus scaling listener on the row
 * itself.
 */
public final class ChannelViewHolder extends V_2 {
    public final ImageView iconView;
    public final TextView titleView;

    public ChannelViewHolder(final View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(R.id.v_title);
        this.iconView = itemView.findViewById(R.id.v_icon);
        itemView.setOnFocusChangeListener(new FocusChangeHandler(this, 0));
    }
}
