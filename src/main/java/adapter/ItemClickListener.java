/*
 * Routes a click on a row, or on one of its child views, to the listener registered on the
 * adapter, and turns the holder's binding position into a data index. Each instance is tied to one
 * holder and one adapter. The listener field is read only at click time, so a listener set after
 * construction is still reached.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import listener.OnItemChildClickListener;
import listener.OnItemClickListener;

public final class ItemClickListener implements View.OnClickListener {
    // 0: child view click, otherwise: item click
    public final int type;
    public final BaseViewHolder viewHolder;
    public final AdapterViewHolder adapter;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                RecyclerView.ViewHolder viewHolder = this.viewHolder;
                AdapterViewHolder adapterViewHolder = this.adapter;

                // -1 is RecyclerView.NO_POSITION, which is returned when the holder is no longer
                // bound, for example during removal; such clicks are dropped.
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    // A header view takes adapter position 0, so the index is shifted down by one:
                    // binding position 3 with a header becomes item 2, and without a header it
                    // stays 3.
                    int position = bindingAdapterPosition - (adapterViewHolder.hasHeaderLayout() ? 1 : 0);
                    OnItemChildClickListener childClickListener = adapterViewHolder.onItemChildClickListener;
                    if (childClickListener != null) {
                        childClickListener.onItemChildClick(adapterViewHolder, view, position);
                    }
                }
                break;
            }
            default: {
                RecyclerView.ViewHolder viewHolder2 = this.viewHolder;
                AdapterViewHolder adapterViewHolder2 = this.adapter;

                // Position handling is the same as in the child branch; only the listener that is
                // read differs.
                int bindingAdapterPosition2 = viewHolder2.getBindingAdapterPosition();
                if (bindingAdapterPosition2 != -1) {
                    int position2 = bindingAdapterPosition2 - (adapterViewHolder2.hasHeaderLayout() ? 1 : 0);
                    OnItemClickListener clickListener = adapterViewHolder2.onItemClickListener;
                    if (clickListener != null) {
                        clickListener.onItemClick(adapterViewHolder2, view, position2);
                    }
                }
                break;
            }
        }
    }

    public ItemClickListener(BaseViewHolder baseViewHolder, AdapterViewHolder adapterViewHolder, int type) {
        this.type = type;
        this.viewHolder = baseViewHolder;
        this.adapter = adapterViewHolder;
    }
}
