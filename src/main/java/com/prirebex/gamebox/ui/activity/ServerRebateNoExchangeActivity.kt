/*
 * Runs a support form for a gift code that cannot be redeemed, showing the username and collecting
 * a game, a role and screenshots. Its views take listeners from two classes, each built with this
 * activity and an index, and submit uses index 2. Screenshots are kept in selectedPics for the
 * grid adapter and in selectedPicPaths for the image picker, and every change writes both lists. A
 * search result with request code 100 fills gameId and the game label, and onKeyword toasts a
 * message and finishes.
 */
package com.prirebex.gamebox.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PicPublishAdapter
import app.callback2.KeywordCallback
import app.emulator.PermissionUtils
import app.listener.ServerRebateClickListener
import app.listener.ServerRebateNoExchangeClickListener
import app.presenter.WorkOrderSubmitFragment
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import base.BaseActivity
import com.prirebex.gamebox.bean.SearchBean

class ServerRebateNoExchangeActivity : BaseActivity(), KeywordCallback {
    /**
     * Created during object construction, before onCreate, with this activity as its argument.
     */
    var presenter: WorkOrderSubmitFragment = WorkOrderSubmitFragment(this)
    override fun getLayoutId(): Int {
        return R.layout.activity_server_rebate_no_exchange
    }


    /**
     * Blank until the search screen returns a game under request code 100.
     */
    var gameId:String = ""

    override fun initViews() {

        findViewById<TextView>(R.id.tv_title).text = "礼包码无法兑换"
        findViewById<TextView>(R.id.tv_server_rebate_no_exchange_username).text = AppApplication.username

        // Three-column grid whose adapter reads the selectedPics list in place, so edits need only
        // a notify call.
        findViewById<RecyclerView>(R.id.rv_server_rebate_no_exchange_select_pic).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_server_rebate_no_exchange_select_pic).adapter = PicPublishAdapter(this, selectedPics, 3)
    }

    override fun initData() {
    }

    /**
     * This form has no date view. Its four tappable views plus submit share two listener classes,
     * told apart by the index each instance gets.
     */
    override fun initListeners() {
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener( ServerRebateClickListener(this, 0))
        findViewById<TextView>(R.id.tv_server_rebate_no_exchange_game).setOnClickListener(ServerRebateNoExchangeClickListener(this, 0))
        findViewById<ImageView>(R.id.iv_server_rebate_no_exchange_role_id).setOnClickListener(ServerRebateClickListener(this, 1))
        findViewById<LinearLayout>(R.id.iv_server_rebate_no_exchange_lab).setOnClickListener(ServerRebateNoExchangeClickListener(this, 1))

        (findViewById<RecyclerView>(R.id.rv_server_rebate_no_exchange_select_pic).adapter as PicPublishAdapter).actionListener = object : PicPublishAdapter.OnPicActionListener {
            // Works only after initViews has set the PicPublishAdapter that is cast above. One
            // index is removed from both lists; for example, [a, b] at position 1 leaves [a].
            override fun onDeletePic(position: Int) {
                selectedPics.removeAt(position)
                selectedPicPaths.removeAt(position)
                findViewById<RecyclerView>(R.id.rv_server_rebate_no_exchange_select_pic).adapter?.notifyDataSetChanged()
                updatePicVisibility()
            }

            // The picker receives the current paths and the slot tapped, and replies through
            // onActivityResult.
            override fun onAddPic(position: Int) {
                PermissionUtils.openImagePicker(this@ServerRebateNoExchangeActivity, selectedPicPaths, position)
            }
        }


        findViewById<TextView>(R.id.tv_server_rebate_no_exchange_commit).setOnClickListener( ServerRebateClickListener(this, 2))
    }

    /**
     * Errors are shown as a short toast only.
     */
    override fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * 根据选中的照片数量更新UI显示
     */
    fun updatePicVisibility() {
        // Shows the grid for one or more pictures and the add-picture layout for none, never both.
        if (selectedPics.isEmpty()) {
            findViewById<RecyclerView>(R.id.rv_server_rebate_no_exchange_select_pic).visibility = View.GONE
            findViewById<LinearLayout>(R.id.iv_server_rebate_no_exchange_lab).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rv_server_rebate_no_exchange_select_pic).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.iv_server_rebate_no_exchange_lab).visibility = View.GONE
        }
    }

    /**
     * Mirrors selectedPicPaths index for index, so deletes can remove the same position from each
     * list.
     */
    var selectedPics: ArrayList<String> = ArrayList()
    var selectedPicPaths: ArrayList<String> = ArrayList()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Game picked on the search screen
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Requires an intent holding a SearchBean under "bean"; a missing intent or extra
            // makes the cast throw.
            val searchBean = data?.getSerializableExtra("bean") as SearchBean
            this.gameId = searchBean.id
            findViewById<TextView>(R.id.tv_server_rebate_no_exchange_game).text = searchBean.gamename
        }
        // Pictures returned by the image picker
        if (requestCode == PermissionUtils.requestCode && resultCode == RESULT_OK) {
            // This branch does not require data to be non-null. A null intent gives a null result,
            // which clears both lists and brings back the add-picture layout. A returned [x, y]
            // replaces everything that was there before.
            val result = data?.getStringArrayListExtra("select_result")
            selectedPics.clear()
            if (result != null) {
                selectedPics.addAll(result)
            }
            // The picker's preselection and the grid's removal use selectedPicPaths: it follows the pictures picked.
            selectedPicPaths.clear()
            selectedPicPaths.addAll(selectedPics)
            findViewById<RecyclerView>(R.id.rv_server_rebate_no_exchange_select_pic).adapter?.notifyDataSetChanged()

            updatePicVisibility()
        }
    }
    companion object {
        const val defaultValue:Int = 0

    }

    /**
     * Toasts the given text, then closes the screen.
     */
    override fun onKeyword(string: String?) {

        Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
