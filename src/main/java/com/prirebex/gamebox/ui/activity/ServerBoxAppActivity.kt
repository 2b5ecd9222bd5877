/*
 * Runs a form screen that shows the stored username and a three-column grid of attached pictures.
 * Its clicks go to ServerBoxClickListener or BackClickListener, each given this activity and a
 * number. Pictures chosen in the picker come back through onActivityResult, which rewrites picUrls
 * and copies it into picPaths. It then refreshes the grid and calls updatePicVisibility to show
 * either the grid or the empty-state layout. The adapter's delete callback removes one index from
 * both lists, so they must stay the same length and order. A keyword callback toasts and closes
 * the screen.
 */
package com.prirebex.gamebox.ui.activity

import app.adapter.PicPublishAdapter
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import app.callback2.KeywordCallback
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import click.BackClickListener
import app.emulator.PermissionUtils
import app.listener.ServerBoxClickListener
import app.presenter.WorkOrderSubmitFragment

class ServerBoxAppActivity: BaseActivity(), KeywordCallback {
        var presenter: WorkOrderSubmitFragment = WorkOrderSubmitFragment(this)
        /**
         * Given to PicPublishAdapter in initViews and only ever cleared, filled or trimmed in
         * place by this class, so the adapter constructor received this same list object.
         */
        var picUrls = ArrayList<String>()
        /**
         * Indexes must line up with picUrls, because onDeletePic removes the same position from both
         * lists.
         */
        var picPaths = ArrayList<String>()
        override fun getLayoutId(): Int {
                return R.layout.activity_server_box_app
        }

        override fun initViews() {
                findViewById<TextView>(R.id.tv_title).text = "APP问题反馈"
                val tvUsername = findViewById<TextView>(R.id.tv_server_box_app_username)
                tvUsername.text = AppApplication.username

                // 初始化 RecyclerView
                val rvSelectPic = findViewById<RecyclerView>(R.id.rv_server_box_app_select_pic)
                // Three pictures per row; a fourth wraps to a second row.
                rvSelectPic.layoutManager = GridLayoutManager(this, 3)
                rvSelectPic.adapter = PicPublishAdapter(this, picUrls, 3)
        }

        override fun initListeners() {
                // The back button and the commit text below share ServerBoxClickListener, told
                // apart only by 0 and 1.
                findViewById<ImageButton>(R.id.iv_back).setOnClickListener(
                        ServerBoxClickListener(
                                this, 0
                        )
                )
                // The empty-state layout uses BackClickListener with 24 instead of a
                // ServerBoxClickListener.
                findViewById<LinearLayout>(R.id.iv_server_box_app_lab).setOnClickListener(
                        BackClickListener(
                                this, 24
                        )
                )

                // 为适配器设置点击监听器
                val recyclerView = findViewById<RecyclerView>(R.id.rv_server_box_app_select_pic)
                // Depends on initViews having set the adapter; a null adapter cast to the non-null
                // PicPublishAdapter type would throw here.
                val adapter = recyclerView.adapter as PicPublishAdapter
                adapter.actionListener = object : PicPublishAdapter.OnPicActionListener {
                        // position has to be valid in both lists or removeAt throws
                        // IndexOutOfBoundsException. Example: deleting position 0 of two pictures
                        // leaves one, now at index 0.
                        override fun onDeletePic(position: Int) {
                                // 删除指定位置的图片
                                picUrls.removeAt(position)
                                picPaths.removeAt(position)
                                // Every cell is redrawn because removal shifts all later indexes.
                                recyclerView.adapter?.notifyDataSetChanged()
                                // When the last picture goes, the grid hides and the empty-state
                                // layout returns.
                                updatePicVisibility()
                        }

                        override fun onAddPic(position: Int) {
                                // 弹出大图查看图片
                                PermissionUtils.openImagePicker(this@ServerBoxAppActivity, picPaths, position)
                        }
                }

                findViewById<TextView>(R.id.tv_server_box_app_commit).setOnClickListener(
                        ServerBoxClickListener(
                                this, 1
                        )
                )
        }

        override fun initData() {

        }

        /**
         * The message is shown, then the screen finishes, dropping the attached pictures.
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
         * Shows exactly one of the grid and the empty-state layout: none when picUrls is empty
         * gives the layout, one or more gives the grid. It reads picUrls, so call it only after
         * the list has changed.
         */
        fun updatePicVisibility() {
                if (picUrls.isEmpty()) {
                        findViewById<RecyclerView>(R.id.rv_server_box_app_select_pic).visibility =
                                View.GONE
                        findViewById<LinearLayout>(R.id.iv_server_box_app_lab).visibility =
                                View.VISIBLE
                } else {
                        findViewById<RecyclerView>(R.id.rv_server_box_app_select_pic).visibility =
                                View.VISIBLE
                        findViewById<LinearLayout>(R.id.iv_server_box_app_lab).visibility =
                                View.GONE
                }
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                super.onActivityResult(requestCode, resultCode, data)

                // A cancelled picker, another request code or a null Intent skips everything,
                // leaving the lists and grid unchanged.
                if (requestCode == PermissionUtils.requestCode && resultCode == RESULT_OK && data != null) {
                        val selectedList = data.getStringArrayListExtra("select_result")
                        // The picker result replaces the selection instead of appending: one
                        // picture attached and two returned leaves exactly those two. With no
                        // "select_result" extra, selectedList is null, picUrls stays empty and the
                        // grid is hidden.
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
                                findViewById<RecyclerView>(R.id.rv_server_box_app_select_pic)
                        recyclerView.adapter?.notifyDataSetChanged()
                        updatePicVisibility()
                }
        }

        companion object {
                const val defaultFlag: Int = 0
        }
}
