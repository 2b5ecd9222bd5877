/*
 * Form screen for reporting a failed recharge. It shows the username, lets the user choose a game
 * and a role id, and collects pictures in a three-column grid. Clicks go to
 * ServerPayOrderFailClickListener with codes 0, 1 and 2 (back, role id, submit) or to
 * ServerPayFailClickListener with codes 0 and 1 (game label, add area). onActivityResult stores
 * the picked game and replaces the picture selection. It also keeps selectedPaths equal to
 * selectedPics, because deletion removes one index from both lists.
 */
package com.prirebex.gamebox.ui.activity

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
import app.listener.ServerPayFailClickListener
import app.listener.ServerPayOrderFailClickListener
import app.presenter.WorkOrderSubmitFragment
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.SearchBean
import base.BaseActivity

class ServerPayOrderFailActivity : BaseActivity(), KeywordCallback {
    /**
     * Gets this activity, which implements KeywordCallback.
     */
    val presenter = WorkOrderSubmitFragment(this)
    /**
     * Filled from the SearchBean returned under request code 100.
     */
    var gameId="";

    /**
     * Shown by the grid. It is mutated in place with clear, addAll and removeAt, so it remains the
     * list object passed to PicPublishAdapter.
     */
    var selectedPics =
        arrayListOf<String>()

    /**
     * Mirrors selectedPics and is passed to the picker as the current selection.
     */
    var selectedPaths =
            arrayListOf<String>()

    override fun getLayoutId(): Int = R.layout.activity_server_pay_order_fail

    override fun initViews() {
        findViewById<TextView>(R.id.tv_title).setText("充值失败")
        val tv_username = findViewById<TextView>(R.id.tv_server_pay_order_fail_username)
        tv_username.setText(AppApplication.username)
        // Three pictures per row.
        findViewById<RecyclerView>(R.id.rv_server_pay_order_fail_select_pic).layoutManager=GridLayoutManager(this@ServerPayOrderFailActivity,3)
        findViewById<RecyclerView>(R.id.rv_server_pay_order_fail_select_pic).adapter=
            PicPublishAdapter(this@ServerPayOrderFailActivity,selectedPics,3)
    }

    override fun initData() {

    }

    /**
     * 绑定监听器
     */
    override fun initListeners() {
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener(
            ServerPayOrderFailClickListener(
                this@ServerPayOrderFailActivity,
                DEFAULT_VALUE
            )
        )
        findViewById<TextView>(R.id.tv_server_pay_order_fail_game).setOnClickListener(ServerPayFailClickListener(this@ServerPayOrderFailActivity,DEFAULT_VALUE))
        findViewById<ImageView>(R.id.iv_server_pay_order_fail_role_id).setOnClickListener(ServerPayOrderFailClickListener(this@ServerPayOrderFailActivity,1))
        findViewById<LinearLayout>(R.id.iv_server_pay_order_fail_lab).setOnClickListener(
            ServerPayFailClickListener(this@ServerPayOrderFailActivity,1))
        // initViews must already have set this adapter; if it is null, the cast throws.
        var submitPicAdapter= findViewById<RecyclerView>(R.id.rv_server_pay_order_fail_select_pic).adapter as PicPublishAdapter
        submitPicAdapter.actionListener = object : PicPublishAdapter.OnPicActionListener {
            override fun onDeletePic(position: Int) {

                // Removes the same position from both lists. With three picks, deleting position 2
                // leaves two entries in each, in their original order.
                selectedPics.removeAt(position)
                selectedPaths.removeAt(position)
                findViewById<RecyclerView>(R.id.rv_server_pay_order_fail_select_pic).adapter?.notifyDataSetChanged()
                // Hides the grid again if this deletion emptied the list.
                updatePicVisibility()
            }

            override fun onAddPic(position: Int) {

                // Opens the picker with the current paths and the tapped slot; onActivityResult
                // takes the result.
                PermissionUtils.openImagePicker(this@ServerPayOrderFailActivity, selectedPaths, position)
            }

        }
        findViewById<TextView>(R.id.tv_server_pay_order_fail_commit).setOnClickListener(ServerPayOrderFailClickListener(this@ServerPayOrderFailActivity,2))
    }

    /**
     * Shows the message and finishes the activity. showError leaves the form open instead.
     */
    override fun onKeyword(content: String?) {
        Toast.makeText(this@ServerPayOrderFailActivity, content, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun showError(message: String) {
        Toast.makeText(this@ServerPayOrderFailActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * An empty selection shows iv_server_pay_order_fail_lab in place of the grid; otherwise the
     * grid shows and the add area hides.
     */
    fun updatePicVisibility() {
        if (selectedPics.isEmpty()) {
            findViewById<RecyclerView>(R.id.rv_server_pay_order_fail_select_pic).visibility=View.GONE
            findViewById<LinearLayout>(R.id.iv_server_pay_order_fail_lab).visibility=View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rv_server_pay_order_fail_select_pic).visibility=View.VISIBLE
            findViewById<LinearLayout>(R.id.iv_server_pay_order_fail_lab).visibility=View.GONE
        }
    }

    companion object {
        /**
         * This is the code 0 passed with the back button and the game label.
         */
        public const val DEFAULT_VALUE = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK here is the constant inherited from Activity, the same value the other
        // branches name as Activity.RESULT_OK.
        if (requestCode==100&& resultCode== RESULT_OK){
            var gameInfo= data?.getSerializableExtra("bean") as SearchBean
            // Takes the game id and shows gamename on the game label.
            gameId = gameInfo.id!!
            findViewById<TextView>(R.id.tv_server_pay_order_fail_game).setText(gameInfo.gamename)
        }
        // Needs a non-null intent. If select_result is missing, the selection becomes empty and
        // the add area shows again.
        if (requestCode == PermissionUtils.requestCode && resultCode == RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra("select_result")
            selectedPics.clear()
            result?.let { selectedPics.addAll(it) }
            // The picker's preselection and the grid's removal use selectedPaths: it follows the pictures picked.
            selectedPaths.clear()
            selectedPaths.addAll(selectedPics)
            findViewById<RecyclerView>(R.id.rv_server_pay_order_fail_select_pic).adapter?.notifyDataSetChanged()
            updatePicVisibility()
        }
    }

    /**
     * Only delegates to BaseActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
