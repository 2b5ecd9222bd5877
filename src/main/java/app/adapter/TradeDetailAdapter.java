/*
 * Adapter for a game's trade listings, with one row layout and a load-more module. Each bind
 * styles the row by the theme and by the row's place in the list. It then fills the image, title,
 * price, game name and time, and sets a click listener carrying the item. The theme is read on
 * every bind, so changing the public field affects only rows bound afterwards.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.GameDetailTradeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import app.utils.ImageUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TradeDetailAdapter extends BaseQuickAdapter implements LoadMoreModule {
   /**
    * 1 selects the white5 backgrounds and all-white text. Any other value uses the white
    * backgrounds with dark, grey and orange text.
    */
   public int theme;

   @Override
   public final void convert(BaseViewHolder holder, Object obj) {
      // The base class passes the row's data as Object, so it is cast to a trade list entry. A
      // null holder or item throws.
      GameDetailTradeBean.ListsDTO item = (GameDetailTradeBean.ListsDTO)obj;
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      if (this.theme == 1) {
         // A single row gets the fully rounded shape. Otherwise the first row, the last row and
         // the middle rows each get their own background. With 3 rows, position 0 takes the
         // first-row shape, 1 the plain color and 2 the last-row shape. The size check comes first
         // because a lone row is both first and last.
         if (this.getData().size() == 1) {
            ((LinearLayout)holder.itemView.findViewById(R.id.ll_item_game_detail_trade)).setBackgroundResource(R.drawable.bg_white5_round10_shape);
         } else if (holder.getLayoutPosition() == 0) {
            ((LinearLayout)holder.itemView.findViewById(R.id.ll_item_game_detail_trade)).setBackgroundResource(R.drawable.bg_white5_l_r_round10_shape);
         } else if (holder.getLayoutPosition() == this.getData().size() - 1) {
            ((LinearLayout)holder.itemView.findViewById(R.id.ll_item_game_detail_trade)).setBackgroundResource(R.drawable.bg_white5_l_r_2_round10_shape);
         } else {
            ((LinearLayout)holder.itemView.findViewById(R.id.ll_item_game_detail_trade)).setBackgroundColor(this.getContext().getResources().getColor(R.color.white5));
         }

         // Under theme 1, the separator view is hidden on every row.
         holder.itemView.findViewById(R.id.view_item_game_detail_trade).setVisibility(View.GONE);
      } else {
         // Same position rules as above, using the white drawables and color.
         if (this.getData().size() == 1) {
            ((LinearLayout)holder.itemView.findViewById(R.id.ll_item_game_detail_trade)).setBackgroundResource(R.drawable.bg_white_round10_shape);
         } else if (holder.getLayoutPosition() == 0) {
            ((LinearLayout)holder.itemView.findViewById(R.id.ll_item_game_detail_trade)).setBackgroundResource(R.drawable.bg_white_l_r_round10_shape);
         } else if (holder.getLayoutPosition() == this.getData().size() - 1) {
            ((LinearLayout)holder.itemView.findViewById(R.id.ll_item_game_detail_trade)).setBackgroundResource(R.drawable.bg_white_l_r_2_round10_shape);
         } else {
            ((LinearLayout)holder.itemView.findViewById(R.id.ll_item_game_detail_trade)).setBackgroundColor(this.getContext().getResources().getColor(R.color.white));
         }

         // Every row but the last shows the separator, so it appears only between rows.
         if (holder.getLayoutPosition() != this.getData().size() - 1) {
            holder.itemView.findViewById(R.id.view_item_game_detail_trade).setVisibility(View.VISIBLE);
         } else {
            holder.itemView.findViewById(R.id.view_item_game_detail_trade).setVisibility(View.GONE);
         }
      }

      int color;
      // Every text color is set on each bind in both branches, so a recycled row never keeps the
      // other theme's colors.
      if (this.theme == 1) {
         ((TextView)holder.itemView.findViewById(R.id.tv_item_game_detail_trade_content)).setTextColor(this.getContext().getResources().getColor(R.color.white));
         ((TextView)holder.itemView.findViewById(R.id.tv_item_game_detail_trade_price)).setTextColor(this.getContext().getResources().getColor(R.color.white));
         ((TextView)holder.itemView.findViewById(R.id.tv_item_game_detail_trade_price_lab)).setTextColor(this.getContext().getResources().getColor(R.color.white));
         ((TextView)holder.itemView.findViewById(R.id.tv_item_game_detail_trade_coupon)).setTextColor(this.getContext().getResources().getColor(R.color.white));
         ((TextView)holder.itemView.findViewById(R.id.tv_item_game_detail_trade_name)).setTextColor(this.getContext().getResources().getColor(R.color.white));
         TextView timeView = (TextView)holder.itemView.findViewById(R.id.tv_item_game_detail_trade_time);
         color = this.getContext().getResources().getColor(R.color.white);
         timeView.setTextColor(color);
      } else {
         ((TextView)holder.itemView.findViewById(R.id.tv_item_game_detail_trade_content)).setTextColor(this.getContext().getResources().getColor(R.color.color_1b1b1b));
         ((TextView)holder.itemView.findViewById(R.id.tv_item_game_detail_trade_price)).setTextColor(this.getContext().getResources().getColor(R.color.color_626262));
         ((TextView)holder.itemView.findViewById(R.id.tv_item_game_detail_trade_price_lab)).setTextColor(this.getContext().getResources().getColor(R.color.color_ff4d00));
         ((TextView)holder.itemView.findViewById(R.id.tv_item_game_detail_trade_coupon)).setTextColor(this.getContext().getResources().getColor(R.color.color_ff4d00));
         ((TextView)holder.itemView.findViewById(R.id.tv_item_game_detail_trade_name)).setTextColor(this.getContext().getResources().getColor(R.color.color_1b1b1b));
         TextView timeView = (TextView)holder.itemView.findViewById(R.id.tv_item_game_detail_trade_time);
         color = this.getContext().getResources().getColor(R.color.color_626262);
         timeView.setTextColor(color);
      }

      // The same price string fills the price and coupon fields. The price field is then struck
      // through: paint flag 16 is STRIKE_THRU_TEXT_FLAG, and it is added to the existing flags.
      ImageUtils.loadRoundedImageWithSize(this.getContext(), item.getPic1(), (ImageView)holder.itemView.findViewById(R.id.iv_item_game_detail_trade_img), 10);
      ((TextView)holder.itemView.findViewById(R.id.tv_item_game_detail_trade_content)).setText((CharSequence)item.getTitle());
      ((TextView)holder.itemView.findViewById(R.id.tv_item_game_detail_trade_price)).setText((CharSequence)item.getPrices());
      ((TextView)holder.itemView.findViewById(R.id.tv_item_game_detail_trade_coupon)).setText((CharSequence)item.getPrices());
      ((TextView)holder.itemView.findViewById(R.id.tv_item_game_detail_trade_name)).setText((CharSequence)item.getGamename());
      ((TextView)holder.itemView.findViewById(R.id.tv_item_game_detail_trade_time)).setText((CharSequence)item.getTime());
      ((TextView)holder.itemView.findViewById(R.id.tv_item_game_detail_trade_price)).getPaint().setFlags(((TextView)holder.itemView.findViewById(R.id.tv_item_game_detail_trade_price)).getPaint().getFlags() | 16);
      // The whole row is clickable, and its listener receives this adapter, the item and mode 0.
      holder.itemView.setOnClickListener(new ItemClickListener4(this, item, 0));
   }

   /**
    * Hands the single row layout and the data to the base adapter. The null check on data runs
    * after super.
    */
   public TradeDetailAdapter(List<GameDetailTradeBean.ListsDTO> data, int theme) {
      super(R.layout.list_item_game_detail_trade, (List)data);
      Intrinsics.checkNotNullParameter(data, "data");
      this.theme = theme;
   }

   @Override
   public final BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
      return LoadMoreModule.super.addLoadMoreModule(adapter);
   }
}
