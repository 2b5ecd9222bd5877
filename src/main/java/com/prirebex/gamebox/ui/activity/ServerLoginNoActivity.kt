/*
 * Runs a form screen that shows the stored username with a game name text, a role-id image, a date
 * text, a three-column grid of attached pictures and a commit text. Clicks go to
 * ServerLoginNoClickListener or ServerLoginNoClickListener2, each built with this activity and a
 * number. onActivityResult takes two kinds of result. Request code 100 sets gameId and the game
 * name text from a SearchBean. The picker's code replaces picUrls, mirrors it into picPaths and
 * refreshes the grid, then updatePicVisibility shows the grid or the empty-state layout. Delete
 * removes one index from both lists, so they must stay aligned. A keyword callback toasts and
 * finishes.
 */
package com.prirebex.gamebox.ui.activity

import app.adapter.PicPublishAdapter
import android.app.Activity.RESULT_OK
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
import base.BaseActivity
import app.callback2.KeywordCallback
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.SearchBean
import app.emulator.PermissionUtils
import app.listener.ServerLoginNoClickListener
import app.listener.ServerLoginNoClickListener2
import app.presenter.WorkOrderSubmitFragment

class ServerLoginNoActivity: BaseActivity(), KeywordCallback {
        var presenter: WorkOrderSubmitFragment = WorkOrderSubmitFragment(this)
        /**
         * Starts empty; a request-code-100 result sets it to that SearchBean's id and puts its
         * gamename on the game text.
         */
        var gameId = ""
        /**
         * Handed to PicPublishAdapter in initViews; this class only clears, fills or trims it in
         * place, so the adapter constructor received this exact list object.
         */
        var picUrls = ArrayList<String>()
        /**
         * Indexes must line up with picUrls, because onDeletePic removes the same position from both
         * lists.
         */
        var picPaths = ArrayList<String>()
        override fun getLayoutId(): Int {
                return R.layout.activity_server_login_no
        }

        override fun initViews() {
                findViewById<TextView>(R.id.tv_title).text = "无法登录"
                val tvUsername = findViewById<TextView>(R.id.tv_server_login_no_username)
                tvUsername.text = AppApplication.username

                // 初始化 RecyclerView
                val rvSelectPic = findViewById<RecyclerView>(R.id.rv_server_login_no_select_pic)
                // Three pictures per row, with a fourth wrapping to a new row.
                rvSelectPic.layoutManager = GridLayoutManager(this, 3)
                rvSelectPic.adapter = PicPublishAdapter(this, picUrls, 3)
        }

        override fun initListeners() {
                // ServerLoginNoClickListener takes the back button (0), the role-id image (1) and
                // the empty-state layout (2); ServerLoginNoClickListener2 takes the game text (0),
                // the date text (1) and the commit text (2). Within one class, only the number
                // tells the views apart.
                findViewById<ImageButton>(R.id.iv_back).setOnClickListener(
                        ServerLoginNoClickListener(
                                this, 0
                        )
                )

                findViewById<TextView>(R.id.tv_server_login_no_game).setOnClickListener(
                        ServerLoginNoClickListener2(
                                this, 0
                        )
                )

                findViewById<ImageView>(R.id.iv_server_login_no_role_id).setOnClickListener(
                        ServerLoginNoClickListener(
                                this, 1
                        )
                )

                findViewById<TextView>(R.id.tv_server_login_no_date).setOnClickListener(
                        ServerLoginNoClickListener2(
                                this, 1
                        )
                )

                findViewById<LinearLayout>(R.id.iv_server_login_no_lab).setOnClickListener(
                        ServerLoginNoClickListener(
                                this, 2
                        )
                )

                // 为适配器设置点击监听器
                val recyclerView = findViewById<RecyclerView>(R.id.rv_server_login_no_select_pic)
                // initViews must already have set the adapter, or casting null to the non-null
                // PicPublishAdapter type throws.
                val adapter = recyclerView.adapter as PicPublishAdapter
                adapter.actionListener = object : PicPublishAdapter.OnPicActionListener {
                        // position must be valid in both lists, or removeAt throws
                        // IndexOutOfBoundsException. Example: with two pictures, deleting position
                        // 1 keeps only index 0.
                        override fun onDeletePic(position: Int) {
                                // 删除指定位置的图片
                                picUrls.removeAt(position)
                                picPaths.removeAt(position)
                                // The whole grid is redrawn because later pictures shift down one
                                // index.
                                recyclerView.adapter?.notifyDataSetChanged()
                                // If that was the last picture, the grid hides and the empty-state
                                // layout shows again.
                                updatePicVisibility()
                        }

                        override fun onAddPic(position: Int) {
                                // 弹出大图查看图片
                                PermissionUtils.openImagePicker(this@ServerLoginNoActivity, picPaths, position)
                        }
                }

                findViewById<TextView>(R.id.tv_server_login_no_commit).setOnClickListener(
                        ServerLoginNoClickListener2(
                                this, 2
                        )
                )
        }

        override fun initData() {

        }

        /**
         * Shows the message and closes the screen, so gameId and the attached pictures are
         * dropped.
         */
        override fun onKeyword(keyword: String?) {
                Toast.makeText(this, keyword, Toast.LENGTH_SHORT).show()
                finish()
        }

        override fun showError(msg: String) {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)

        }

        /**
         * Exactly one of the grid and the empty-state layout ends visible: empty picUrls shows the
         * layout, any picture shows the grid. It reads picUrls, so callers change the list before
         * calling.
         */
        fun updatePicVisibility() {
                if (picUrls.isEmpty()) {
                        findViewById<RecyclerView>(R.id.rv_server_login_no_select_pic).visibility =
                                View.GONE
                        findViewById<LinearLayout>(R.id.iv_server_login_no_lab).visibility =
                                View.VISIBLE
                } else {
                        findViewById<RecyclerView>(R.id.rv_server_login_no_select_pic).visibility =
                                View.VISIBLE
                        findViewById<LinearLayout>(R.id.iv_server_login_no_lab).visibility =
                                View.GONE
                }
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                super.onActivityResult(requestCode, resultCode, data)
                // Reads the "bean" extra as a SearchBean. This if and the next are checked
                // independently, not as else-if, so each result is tested against both request
                // codes.
                if (requestCode == 100 && resultCode == RESULT_OK) {
                        val bean = data?.getSerializableExtra("bean") as SearchBean
                        gameId = bean.id
                        findViewById<TextView>(R.id.tv_server_login_no_game).text = bean.gamename
                }
                // A cancelled picker, a different request code or a null Intent skips this block,
                // leaving the pictures untouched.
                if (requestCode == PermissionUtils.requestCode && resultCode == RESULT_OK && data != null) {
                        val selectedList = data.getStringArrayListExtra("select_result")
                        // The returned list replaces the old selection: one attached and two
                        // returned leaves exactly those two. With no "select_result" extra,
                        // selectedList is null, picUrls stays empty and the grid is hidden.
                        picUrls.clear()
                        // 将选择的图片列表添加到 picUrls 中
                        selectedList?.let {
                                picUrls.addAll(it)
                        }

                        // The picker's preselection and the grid's removal use picPaths: it follows the pictures picked.
                        picPaths.clear()
                        picPaths.addAll(picUrls)
                        //刷新适配器
                        val recyclerView =
                                findViewById<RecyclerView>(R.id.rv_server_login_no_select_pic)
                        recyclerView.adapter?.notifyDataSetChanged()
                        updatePicVisibility()
                }
        }

        companion object {
                const val defaultFlag: Int = 0
        }
}
