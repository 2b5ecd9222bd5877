/*
 * Form screen for reporting a recharge that did not arrive. It shows the username and lets the
 * user choose a game, a role id and a date. It also attaches pictures in a three-column grid.
 * ServerPayOrderClickListener takes back, role id and the add area with codes 0, 1 and 2.
 * ServerPayOrderClickListener2 takes the game label, the date and submit with the same codes.
 * onActivityResult sets the game from request code 100 and replaces the picture selection from the
 * picker. selectedPaths is kept a copy of selectedPics, so a delete can remove one index from
 * both.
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
import app.listener.ServerPayOrderClickListener
import app.listener.ServerPayOrderClickListener2
import app.presenter.WorkOrderSubmitFragment
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.SearchBean
import base.BaseActivity

class ServerPayOrderNoGetActivity : BaseActivity(), KeywordCallback {
    /**
     * Built with this activity, which implements KeywordCallback.
     */
    val presenter = WorkOrderSubmitFragment(this)
    /**
     * Only the request-code-100 branch of onActivityResult writes it.
     */
    var gameId="";

    /**
     * The grid's pictures. It is changed only in place, so it stays the object handed to
     * PicPublishAdapter in initViews.
     */
    var selectedPics =
        arrayListOf<String>()

    /**
     * Copy of selectedPics, passed to the picker as the current selection.
     */
    var selectedPaths =
            arrayListOf<String>()

    override fun getLayoutId(): Int = R.layout.activity_server_pay_order_no_get

    override fun initViews() {
        findViewById<TextView>(R.id.tv_title).setText("充值不到账")
        val tv_username = findViewById<TextView>(R.id.tv_server_pay_order_no_get_username)
        tv_username.setText(AppApplication.username)
        // Lays out the picture grid three per row.
        findViewById<RecyclerView>(R.id.rv_server_pay_order_no_get_select_pic).layoutManager=GridLayoutManager(this@ServerPayOrderNoGetActivity,3)
        findViewById<RecyclerView>(R.id.rv_server_pay_order_no_get_select_pic).adapter=
            PicPublishAdapter(this@ServerPayOrderNoGetActivity,selectedPics,3)
    }

    override fun initData() {

    }

    /**
     * 绑定监听器
     */
    override fun initListeners() {
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener(
            ServerPayOrderClickListener(
                this@ServerPayOrderNoGetActivity,
                DEFAULT_VALUE
            )
        )
        findViewById<TextView>(R.id.tv_server_pay_order_no_get_game).setOnClickListener(ServerPayOrderClickListener2(this@ServerPayOrderNoGetActivity,DEFAULT_VALUE))
        findViewById<ImageView>(R.id.iv_server_pay_order_no_get_role_id).setOnClickListener(ServerPayOrderClickListener(this@ServerPayOrderNoGetActivity,1))
        // The date label uses the second listener type with code 1.
        findViewById<TextView>(R.id.tv_server_pay_order_no_get_date).setOnClickListener(ServerPayOrderClickListener2(this@ServerPayOrderNoGetActivity,1))
        findViewById<LinearLayout>(R.id.iv_server_pay_order_no_get_lab).setOnClickListener(
            ServerPayOrderClickListener(this@ServerPayOrderNoGetActivity,2))
        // initListeners reads back the adapter from initViews; if that adapter were null, this
        // cast would throw.
        var submitPicAdapter= findViewById<RecyclerView>(R.id.rv_server_pay_order_no_get_select_pic).adapter as PicPublishAdapter
        submitPicAdapter.actionListener = object : PicPublishAdapter.OnPicActionListener {
            override fun onDeletePic(position: Int) {

                // One index leaves both lists. For example, [a, b, c, d] with a delete at 3
                // becomes [a, b, c] in both.
                selectedPics.removeAt(position)
                selectedPaths.removeAt(position)
                findViewById<RecyclerView>(R.id.rv_server_pay_order_no_get_select_pic).adapter?.notifyDataSetChanged()
                // Brings back the add area once the last picture is deleted.
                updatePicVisibility()
            }

            override fun onAddPic(position: Int) {

                // Sends the current selection and the tapped slot to the picker.
                PermissionUtils.openImagePicker(this@ServerPayOrderNoGetActivity, selectedPaths, position)
            }

        }
        findViewById<TextView>(R.id.tv_server_pay_order_no_get_commit).setOnClickListener(ServerPayOrderClickListener2(this@ServerPayOrderNoGetActivity,2))
    }

    /**
     * Shows the message and closes the form. showError shows a toast without closing.
     */
    override fun onKeyword(content: String?) {
        Toast.makeText(this@ServerPayOrderNoGetActivity, content, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun showError(message: String) {
        Toast.makeText(this@ServerPayOrderNoGetActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Chooses which view shows: an empty list shows iv_server_pay_order_no_get_lab, and any
     * picture shows the grid instead.
     */
    fun updatePicVisibility() {
        if (selectedPics.isEmpty()) {
            findViewById<RecyclerView>(R.id.rv_server_pay_order_no_get_select_pic).visibility=View.GONE
            findViewById<LinearLayout>(R.id.iv_server_pay_order_no_get_lab).visibility=View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rv_server_pay_order_no_get_select_pic).visibility=View.VISIBLE
            findViewById<LinearLayout>(R.id.iv_server_pay_order_no_get_lab).visibility=View.GONE
        }
    }

    companion object {
        /**
         * Code 0, passed to both listener types for the back button and the game label.
         */
        public const val DEFAULT_VALUE = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picked game comes back as a SearchBean under "bean". It sets gameId and the game
        // label.
        if (requestCode==100&& resultCode==Activity.RESULT_OK){
            var gameInfo= data?.getSerializableExtra("bean") as SearchBean
            gameId = gameInfo.id!!
            findViewById<TextView>(R.id.tv_server_pay_order_no_get_game).setText(gameInfo.gamename)
        }
        // The branch needs a non-null intent. A picker result of [p1] sets both lists to [p1],
        // refreshes the grid and shows it.
        if (requestCode == PermissionUtils.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra("select_result")
            selectedPics.clear()
            result?.let { selectedPics.addAll(it) }
            // The picker's preselection and the grid's removal use selectedPaths: it follows the pictures picked.
            selectedPaths.clear()
            selectedPaths.addAll(selectedPics)
            findViewById<RecyclerView>(R.id.rv_server_pay_order_no_get_select_pic).adapter?.notifyDataSetChanged()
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
