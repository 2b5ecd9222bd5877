/*
 * Lets one adapter show rows with several layouts. Each item reports its own type, and a table
 * from type to layout, filled by addItemType2, decides which layout is inflated for a new holder.
 * A type must be registered before the first holder of that type is created.
 */
package adapter;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.bumptech.glide.ViewInflater;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import core.Lazy;
import entity.MultiItemEntity;

import java.util.List;

public abstract class MultiItemAdapter<T extends MultiItemEntity, VH extends BaseViewHolder> extends AdapterViewHolder<T, VH> {
    // View type -> layout resource id, created on first use
    public final Lazy viewTypes = new Lazy<>(() -> new SparseIntArray());

    public MultiItemAdapter(List<T> list) {
        // Layout id 0 is passed because the per-type table supplies the layouts.
        super(0, list);
    }

    @Override
    public final int getItemViewType(int position) {
        return this.data.get(position).getItemType();
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = ((SparseIntArray) this.viewTypes.getValue()).get(viewType);
        boolean found = true;
        // SparseIntArray.get returns 0 for a missing key, so 0 means not registered; a type
        // registered with layout 0 would also throw.
        if (layoutResId == 0) {
            found = false;
        }
        if (found) {
            return createBaseViewHolder(ViewInflater.inflate(parent, layoutResId));
        }
        String message = "ViewType: " + viewType + " found layoutResId，please use addItemType() first!";
        throw new IllegalArgumentException(message.toString());
    }

    public final void addItemType2(int viewType, int layoutResId) {
        ((SparseIntArray) this.viewTypes.getValue()).put(viewType, layoutResId);
    }
}
