/*
 * Handles two controls of the sale notice dialog, chosen by type. Type 0 dismisses the dialog, and
 * any other type flips the selected state of the protocol text view, which acts as its checkbox.
 */
package app.dialog.listener;

import android.view.View;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.view.dialog.SaleNoticeDialog;

public final class SaleNoticeClickListener implements View.OnClickListener {
    // 0: close the dialog, otherwise: toggle the protocol checkbox
    public final int type;
    public final SaleNoticeDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SaleNoticeDialog saleNoticeDialog = this.dialog;
                saleNoticeDialog.dismiss();
                break;
            }
            default: {
                SaleNoticeDialog saleNoticeDialog2 = this.dialog;
                ((TextView) saleNoticeDialog2.findViewById(R.id.tv_sale_notice_protocol)).setSelected(!((TextView) saleNoticeDialog2.findViewById(R.id.tv_sale_notice_protocol)).isSelected());
                break;
            }
        }
    }

    public SaleNoticeClickListener(SaleNoticeDialog saleNoticeDialog, int type) {
        this.type = type;
        this.dialog = saleNoticeDialog;
    }
}
