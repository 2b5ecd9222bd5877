/*
 * Click listener that holds a CollectionAdapter, a CollectionItemBean and a mode, and on a click
 * opens the collection list screen through CollectionListActivity.launcher, using the adapter's
 * context and the item's id.
 */
package app.adapter;

import android.view.View;

import com.prirebex.gamebox.bean.CollectionItemBean;
import com.prirebex.gamebox.ui.activity.CollectionListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionClickListener2 implements View.OnClickListener {
   public final CollectionItemBean item;
   public final CollectionAdapter adapter;
   public final int mode;

   @Override
   public final void onClick(View v) {
      // The mode is stored, but both branches run the same steps, so every int value leads to the
      // same screen.
      switch(this.mode){
         case 0:
             CollectionAdapter adapter = this.adapter;
             CollectionItemBean item = this.item;
             Intrinsics.checkNotNullParameter(adapter, "this$0");
             Intrinsics.checkNotNullParameter(item, "$item");
             // The context comes from the adapter, so the listener never uses the clicked View
             // passed to onClick.
             CollectionListActivity.launcher.start(adapter.getContext(), item.getId());
             break;
         default:
             CollectionAdapter adapter2 = this.adapter;
             CollectionItemBean item2 = this.item;
             Intrinsics.checkNotNullParameter(adapter2, "this$0");
             Intrinsics.checkNotNullParameter(item2, "$item");
             CollectionListActivity.launcher.start(adapter2.getContext(), item2.getId());
             break;
      }

   }

   public CollectionClickListener2(CollectionAdapter adapter, CollectionItemBean item, int mode) {
      this.mode = mode;
        this.adapter = adapter;
        this.item = item;
   }
}
