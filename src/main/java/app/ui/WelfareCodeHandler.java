/*
 * Handles the result of a gift-pack code request for a game's welfare list. On failure it shows
 * the message as a short toast. On success it marks the selected entry in the fragment's lbList as
 * claimed, lowers its remaining count, refreshes the list if possible and pops up a dialog showing
 * the code.
 */
package app.ui;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.GameDetailWelfareLbBean;
import com.prirebex.gamebox.bean.WelfareLbGetCodeBean;
import com.prirebex.gamebox.view.dialog.GameLbGetDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import app.callback2.WelfareCodeCallback;

/**
 * Callback for claiming a gift-pack code. Each time it runs, positionHolder.element is read as the index
 * into lbList.
 */
public final  class WelfareCodeHandler implements WelfareCodeCallback {
	public final GameDetailWelfareFragment fragment;
	/**
	 * Shared mutable holder; whatever index it holds when the reply arrives is the entry updated,
	 * so it must stay a valid index into lbList until then.
	 */
	public final Ref.IntRef positionHolder;
	
	@Override
	public final void showError(String msg) {
		Intrinsics.checkNotNullParameter(msg, "msg");
		androidx.fragment.app.FragmentActivity activity = fragment.s0();
		Intrinsics.checkNotNull(activity);
		// 0 is Toast.LENGTH_SHORT.
		Toast.makeText(activity, msg, 0).show();
	}

	@Override
	public final void onWelfareCodeLoaded(WelfareLbGetCodeBean welfareLbGetCodeBean, String msg) {
		Intrinsics.checkNotNullParameter(welfareLbGetCodeBean, "welfareLbGetCodeBean");
		Intrinsics.checkNotNullParameter(msg, "msg");
		// Mark the pack as claimed and lower its remaining count by one.
		fragment.lbList.get(positionHolder.element).setStatus("1");
		GameDetailWelfareLbBean.ListsDTO item = fragment.lbList.get(positionHolder.element);
		String remain_num = fragment.lbList.get(positionHolder.element).getRemain_num();
		Intrinsics.checkNotNullExpressionValue(remain_num, "lbList[currentP].remain_num");
		// remain_num is stored as text: "5" becomes "4". A non-numeric value throws
		// NumberFormatException from parseInt, and "0" becomes "-1" since there is no floor.
		item.setRemain_num(String.valueOf(Integer.parseInt(remain_num) - 1));
		View root = fragment.I;
		// If fragment.I is null the list is not refreshed; the data change still stands and the
		// dialog is still shown.
		RecyclerView.Adapter<?> adapter = root == null ? null
				: ((RecyclerView) root.findViewById(R.id.rv_game_detail_welfare_lb)).getAdapter();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		GameDetailWelfareFragment gameDetailWelfareFragment = fragment;
		String code = welfareLbGetCodeBean.getCode();
		Intrinsics.checkNotNullExpressionValue(code, "welfareLbGetCodeBean.code");
		Context context = gameDetailWelfareFragment.K0();
		
		// Show the received code in a popup.
		XPopup.Builder builder = new XPopup.Builder(context);
		PopupInfo popupInfo = builder.popupInfo;
		popupInfo.navigationBarColor = ContextCompat.getColor(context, R.color.black);
		// Both settings are made on popupInfo before asCustom, so the dialog can be closed by
		// tapping outside it or pressing back.
		popupInfo.isDismissOnTouchOutside = popupInfo.isDismissOnBackPressed = Boolean.TRUE;
		androidx.fragment.app.FragmentActivity requireActivity = gameDetailWelfareFragment.s0();
		Intrinsics.checkNotNull(requireActivity);
		BasePopupView dialog = new GameLbGetDialog(requireActivity, code);
		builder.asCustom(dialog);
		dialog.show();
	}

	public  WelfareCodeHandler(GameDetailWelfareFragment gameDetailWelfareFragment, Ref.IntRef positionHolder) {
		this.fragment = gameDetailWelfareFragment;
		this.positionHolder = positionHolder;
	}
}
