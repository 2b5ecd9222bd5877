/*
 * Form screen for reporting a role that was banned or muted. It fills in the username and wires
 * five clickable views to ServerLoginRoleNoClickListener or ServerLoginRoleNoClickListener2: back
 * and game with code 0, role id and type with code 1, and the add area and submit with code 2.
 * Attached pictures live in selectedPics, which drives a three-column PicPublishAdapter grid, and
 * selectedPaths mirrors it. onActivityResult fills the chosen game and the picked pictures.
 * initListeners depends on the adapter that initViews sets, so initViews must run first.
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
import app.listener.ServerLoginRoleNoClickListener
import app.listener.ServerLoginRoleNoClickListener2
import app.presenter.WorkOrderSubmitFragment
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.SearchBean
import base.BaseActivity

class ServerLoginRoleNoActivity : BaseActivity(), KeywordCallback {

    /**
     * Receives this activity, which implements KeywordCallback.
     */
    val presenter = WorkOrderSubmitFragment(this)

    /**
     * Written only by the request-code-100 branch of onActivityResult.
     */
    var gameId="";

    /**
     * Grid data. It is only cleared, refilled or trimmed in place, never reassigned, so it stays
     * the list object given to the adapter.
     */
    var selectedPics =
        arrayListOf<String>()

    /**
     * Kept equal to selectedPics and handed to the picker as the current selection.
     */
    var selectedPaths =
            arrayListOf<String>()

    override fun getLayoutId(): Int = R.layout.activity_server_login_role_no

    /**
     * 服务器登录 角色被封号 角色被禁言
     */
    override fun initViews() {
        findViewById<TextView>(R.id.tv_title).setText("角色被封号/禁言")
        findViewById<TextView>(R.id.tv_server_login_role_no_username).setText(AppApplication.username)
        // Three columns per row for the picture grid.
        findViewById<RecyclerView>(R.id.rv_server_login_role_no_select_pic).layoutManager=GridLayoutManager(this@ServerLoginRoleNoActivity,3)
        findViewById<RecyclerView>(R.id.rv_server_login_role_no_select_pic).adapter=
            PicPublishAdapter(this@ServerLoginRoleNoActivity,selectedPics,3)
    }

    override fun initData() {

    }

    /**
     * 绑定监听器
     */
    override fun initListeners() {
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener(
            ServerLoginRoleNoClickListener(
                this@ServerLoginRoleNoActivity,
                DEFAULT_VALUE
            )
        )
        // The game label and the type label share ServerLoginRoleNoClickListener2 and differ only
        // in the code they pass, 0 or 1.
        findViewById<TextView>(R.id.tv_server_login_role_no_game).setOnClickListener(ServerLoginRoleNoClickListener2(this@ServerLoginRoleNoActivity,DEFAULT_VALUE))
        findViewById<ImageView>(R.id.iv_server_login_role_no_role_id).setOnClickListener(
            ServerLoginRoleNoClickListener(this@ServerLoginRoleNoActivity,1)
        )
        findViewById<TextView>(R.id.tv_server_login_role_no_no_type).setOnClickListener(
            ServerLoginRoleNoClickListener2(this@ServerLoginRoleNoActivity,1)
        )
        findViewById<LinearLayout>(R.id.iv_server_login_role_no_lab).setOnClickListener(
            ServerLoginRoleNoClickListener(this@ServerLoginRoleNoActivity,2)
        )
        // The cast needs the adapter that initViews installed; a null adapter here would make it
        // throw.
        var submitPicAdapter= findViewById<RecyclerView>(R.id.rv_server_login_role_no_select_pic).adapter as PicPublishAdapter
        submitPicAdapter.actionListener = object : PicPublishAdapter.OnPicActionListener {
            override fun onDeletePic(position: Int) {

                // Both lists lose the same index, so they stay aligned. For example, [x, y] with a
                // delete at 0 becomes [y] in both lists.
                selectedPics.removeAt(position)
                selectedPaths.removeAt(position)
                findViewById<RecyclerView>(R.id.rv_server_login_role_no_select_pic).adapter?.notifyDataSetChanged()
                // After the last picture is removed, this brings back the add area.
                updatePicVisibility()
            }

            override fun onAddPic(position: Int) {

                // Passes the current selection and the tapped slot to the picker.
                PermissionUtils.openImagePicker(this@ServerLoginRoleNoActivity, selectedPaths, position)
            }

        }
        findViewById<TextView>(R.id.tv_server_login_role_no_commit).setOnClickListener(ServerLoginRoleNoClickListener2(this@ServerLoginRoleNoActivity,2))
    }

    /**
     * Shows the message and closes the form. Unlike showError, it ends the activity.
     */
    override fun onKeyword(content: String?) {
        Toast.makeText(this@ServerLoginRoleNoActivity, content, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun showError(message: String) {
        Toast.makeText(this@ServerLoginRoleNoActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * With no pictures, the grid is hidden and iv_server_login_role_no_lab is shown; with one or
     * more, the grid is shown and the add area hidden.
     */
    fun updatePicVisibility() {
        if (selectedPics.isEmpty()) {
            findViewById<RecyclerView>(R.id.rv_server_login_role_no_select_pic).visibility=View.GONE
            findViewById<LinearLayout>(R.id.iv_server_login_role_no_lab).visibility=View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rv_server_login_role_no_select_pic).visibility=View.VISIBLE
            findViewById<LinearLayout>(R.id.iv_server_login_role_no_lab).visibility=View.GONE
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
        // A picked game arrives as a SearchBean in "bean". It sets gameId and the game label text.
        if (requestCode==100&& resultCode==Activity.RESULT_OK){
            var gameInfo= data?.getSerializableExtra("bean") as SearchBean
            gameId = gameInfo.id!!
            findViewById<TextView>(R.id.tv_server_login_role_no_game).setText(gameInfo.gamename)
        }
        // Runs only with a non-null intent. A result of [p1, p2] makes both lists [p1, p2] and
        // shows the grid.
        if (requestCode == PermissionUtils.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra("select_result")//获取已经选中的图片路径
            selectedPics.clear()
            result?.let { selectedPics.addAll(it) }
            // The picker's preselection and the grid's removal use selectedPaths: it follows the pictures picked.
            selectedPaths.clear()
            selectedPaths.addAll(selectedPics)
            findViewById<RecyclerView>(R.id.rv_server_login_role_no_select_pic).adapter?.notifyDataSetChanged()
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
