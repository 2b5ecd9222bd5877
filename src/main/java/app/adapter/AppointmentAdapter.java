/*
 * Binds game-appointment entries into list rows with a name, a type line, a rounded cover, a time,
 * up to three tags and one action button whose text follows the entry's status. The booking and
 * cancel callbacks set that status to 1 or 0 and call notifyDataSetChanged, so after a successful
 * request the row rebinds with the other button label.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.gamedetail.callbacks.ItemClickListener;
import app.utils.ImageUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.NewGameAppointmentBean;

import java.util.List;

public final class AppointmentAdapter extends BaseQuickAdapter<NewGameAppointmentBean.ListDTO, BaseViewHolder> {

    public AppointmentAdapter(List<NewGameAppointmentBean.ListDTO> list) {
        super(R.layout.list_item_new_game_appointment, list);
    }

    /**
     * The type line joins the fields as they are, e.g. RPG, Fantasy, 1.2G and 35 give "RPG·Fantasy
     * 1.2G  35人预约"; a null field prints as the text null.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, NewGameAppointmentBean.ListDTO listDTO) {
        ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_item_new_game_appointment_name)).setText(listDTO.getGamename());
        ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_item_new_game_appointment_type)).setText(listDTO.getGametype() + "·" + listDTO.getTheme() + "  " + listDTO.getGamesize() + "  " + listDTO.getNum() + "人预约");

        ImageUtils.loadRoundedImage(getContext(), listDTO.getPic1(), (ImageView) baseViewHolder.itemView.findViewById(R.id.iv_item_new_game_appointment_pic),10);

        ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_item_new_game_appointment_time)).setText(listDTO.getTime());
        ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_item_new_game_appointment_type_1)).setVisibility(View.INVISIBLE);
        ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_item_new_game_appointment_type_2)).setVisibility(View.INVISIBLE);
        ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_item_new_game_appointment_type_3)).setVisibility(View.INVISIBLE);

        // The three tags were just set INVISIBLE because rows are recycled, so a row with fewer
        // tags shows none left over from an earlier entry; a null list keeps all three hidden but
        // still taking up space.
        if (listDTO.getFuli() != null) {
            // Tags fill in order, e.g. a list of two shows only tags 1 and 2, and entries past the
            // third are ignored; each element is cast to CharSequence.
            if (listDTO.getFuli().size() > 0) {
                ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_item_new_game_appointment_type_1)).setVisibility(View.VISIBLE);
                ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_item_new_game_appointment_type_1)).setText((CharSequence) listDTO.getFuli().get(0));
            }
            if (listDTO.getFuli().size() > 1) {
                ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_item_new_game_appointment_type_2)).setVisibility(View.VISIBLE);
                ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_item_new_game_appointment_type_2)).setText((CharSequence) listDTO.getFuli().get(1));
            }
            if (listDTO.getFuli().size() > 2) {
                ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_item_new_game_appointment_type_3)).setVisibility(View.VISIBLE);
                ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_item_new_game_appointment_type_3)).setText((CharSequence) listDTO.getFuli().get(2));
            }
        }

        // Status 0 shows 预约 (book), 1 shows 取消预约 (cancel), and any other value shows 下载
        // (download).
        if (listDTO.getStatus() == 0) {
            ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_item_new_game_appointment_down)).setText("预约");
        } else if (listDTO.getStatus() == 1) {
            ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_item_new_game_appointment_down)).setText("取消预约");
        } else {
            ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_item_new_game_appointment_down)).setText("下载");
        }

        // Row taps go to ItemClickListener4 with code 7, while the button uses the imported
        // callbacks ItemClickListener with code 19.
        baseViewHolder.itemView.setOnClickListener(new ItemClickListener4(this, listDTO, 7));
        ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_item_new_game_appointment_down)).setOnClickListener(new ItemClickListener(listDTO, this, 19));
    }
}
