/*
 * Form screen for reporting a lost game role. It shows the logged-in username, lets the user pick
 * a game and attach pictures in a three-column grid, and hands the back, game, add-picture and
 * submit clicks to RoleLossClickListener or RoleLossClickListener2, each built with this activity
 * and an integer code. Picker results arrive in onActivityResult, which refills selectedPics and
 * copies it into selectedPaths. Deleting a picture removes the same index from both lists, so the
 * two must stay equal in length and order. onKeyword shows a toast and closes the screen, while
 * showError only shows a toast.
 */
package com.prirebex.gamebox.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PicPublishAdapter
import app.callback2.KeywordCallback
import app.emulator.PermissionUtils
import app.listener.RoleLossClickListener
import app.listener.RoleLossClickListener2
import app.presenter.WorkOrderSubmitFragment
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.SearchBean
import base.BaseActivity

class ServerLoginRoleLossActivity : BaseActivity(), KeywordCallback {
    /**
     * Built with this activity, which implements KeywordCallback through onKeyword and showError.
     */
    val presenter = WorkOrderSubmitFragment(this)
    /**
     * Set only when a game comes back under request code 100; until then it keeps its initial
     * value.
     */
    var gameId="";

    /**
     * The code only changes this list in place (clear, addAll, removeAt), so the object handed to
     * PicPublishAdapter in initViews is always the one that holds the pictures.
     */
    var selectedPics =
        arrayListOf<String>()

    var selectedPaths =
            arrayListOf<String>()

    override fun getLayoutId(): Int = R.layout.activity_server_login_role_loss

    /**
     *   服务器登录 角色丢失
     */
    override fun initViews() {
        findViewById<TextView>(R.id.tv_title).setText("角色丢失")
        val tv_username = findViewById<TextView>(R.id.tv_server_login_role_loss_username)
        tv_username.setText(AppApplication.username)
        // The pictures are laid out in three columns.
        findViewById<RecyclerView>(R.id.rv_server_login_role_loss_select_pic).layoutManager=GridLayoutManager(this@ServerLoginRoleLossActivity,3)
        findViewById<RecyclerView>(R.id.rv_server_login_role_loss_select_pic).adapter=
            PicPublishAdapter(this@ServerLoginRoleLossActivity,selectedPics,3)
    }

    override fun initData() {
    }

    /**
     * 绑定监听器
     */
    override fun initListeners() {
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener(
            RoleLossClickListener(
                this@ServerLoginRoleLossActivity,
                DEFAULT_VALUE
            )
        )
        findViewById<TextView>(R.id.tv_server_login_role_loss_game).setOnClickListener(RoleLossClickListener2(this@ServerLoginRoleLossActivity,DEFAULT_VALUE))
        findViewById<LinearLayout>(R.id.iv_server_login_role_loss_lab).setOnClickListener(
            RoleLossClickListener(this@ServerLoginRoleLossActivity,1))
        // Reads back the adapter that initViews installed. If initViews had not run first, the
        // adapter would be null and this cast would throw.
        var submitPicAdapter= findViewById<RecyclerView>(R.id.rv_server_login_role_loss_select_pic).adapter as PicPublishAdapter
        submitPicAdapter.actionListener = object : PicPublishAdapter.OnPicActionListener {
            override fun onDeletePic(position: Int) {

                // The same index is removed from both lists. With picks [a, b, c], deleting
                // position 1 leaves both lists as [a, c].
                selectedPics.removeAt(position)
                selectedPaths.removeAt(position)
                findViewById<RecyclerView>(R.id.rv_server_login_role_loss_select_pic).adapter?.notifyDataSetChanged()
                // This runs after the removal, so deleting the last picture hides the grid and
                // shows the add area again.
                updatePicVisibility()
            }

            override fun onAddPic(position: Int) {

                // The current selectedPaths and the tapped position go to the picker. Its result
                // is handled by the PermissionUtils.requestCode branch of onActivityResult.
                PermissionUtils.openImagePicker(this@ServerLoginRoleLossActivity, selectedPaths, position)
            }

        }
        findViewById<TextView>(R.id.tv_server_login_role_loss_commit).setOnClickListener(RoleLossClickListener2(this@ServerLoginRoleLossActivity,1))
    }

    /**
     * Shows the message and ends the activity. showError, by contrast, keeps the form open.
     */
    override fun onKeyword(content: String?) {
        Toast.makeText(this@ServerLoginRoleLossActivity, content, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun showError(message: String) {
        Toast.makeText(this@ServerLoginRoleLossActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Switches between the grid and the add area. An empty selectedPics hides the grid and shows
     * iv_server_login_role_loss_lab; any picture does the reverse.
     */
    fun updatePicVisibility() {
        if (selectedPics.isEmpty()) {
            findViewById<RecyclerView>(R.id.rv_server_login_role_loss_select_pic).visibility=View.GONE
            findViewById<LinearLayout>(R.id.iv_server_login_role_loss_lab).visibility=View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rv_server_login_role_loss_select_pic).visibility=View.VISIBLE
            findViewById<LinearLayout>(R.id.iv_server_login_role_loss_lab).visibility=View.GONE
        }
    }

    companion object {
        public const val DEFAULT_VALUE = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 carries a SearchBean under "bean". Its id goes to gameId and its
        // gamename to the game label.
        if (requestCode==100&& resultCode==Activity.RESULT_OK){
            var gameInfo= data?.getSerializableExtra("bean") as SearchBean
            gameId = gameInfo.id!!
            findViewById<TextView>(R.id.tv_server_login_role_loss_game).setText(gameInfo.gamename)
        }
        // The picker result replaces the whole selection instead of adding to it. If select_result
        // is absent, both lists end up empty and the add area shows again.
        if (requestCode == PermissionUtils.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra("select_result")
            selectedPics.clear()
            result?.let { selectedPics.addAll(it) }
            // The picker's preselection and the grid's removal use selectedPaths: it follows the pictures picked.
            selectedPaths.clear()
            selectedPaths.addAll(selectedPics)
            findViewById<RecyclerView>(R.id.rv_server_login_role_loss_select_pic).adapter?.notifyDataSetChanged()
            updatePicVisibility()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
