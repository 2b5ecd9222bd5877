/*
 * Runs a form screen that shows the stored username, keeps a three-column grid of attached
 * pictures, and hands its clicks to two listener classes, each given this activity and a number.
 * Pictures come back from the picker through onActivityResult, which replaces picUrls, copies it
 * into picPaths and refreshes the grid. It then lets updatePicVisibility choose between the grid
 * and the empty-state layout. The adapter's delete callback removes one index from both lists, so
 * the two must keep the same length and order. Callbacks end in onContent, which toasts and starts
 * a resend countdown, or onKeyword, which toasts and closes the screen.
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
import app.callback2.ContentCallback
import app.callback2.KeywordCallback
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import app.emulator.PermissionUtils
import app.emulator.ResendCountDownTimer
import app.listener.AccountPhoneClickListener
import app.listener.AccountPhoneSubmitClickListener
import app.presenter.WorkOrderSubmitFragment

class ServerAccountPhoneActivity: BaseActivity(), ContentCallback, KeywordCallback {
        var presenter: WorkOrderSubmitFragment = WorkOrderSubmitFragment(this)
        /**
         * The list handed to PicPublishAdapter in initViews. This class only changes it in place
         * with clear, addAll and removeAt and never reassigns it, so the object given to the
         * adapter constructor stays the one being edited.
         */
        var picUrls = ArrayList<String>()
        /**
         * Indexes must line up with picUrls, because onDeletePic removes the same position from both
         * lists.
         */
        var picPaths = ArrayList<String>()
        override fun getLayoutId(): Int {
                return R.layout.activity_server_account_phone
        }

        override fun initViews() {
                findViewById<TextView>(R.id.tv_title).text = "换绑手机"
                val tvUsername = findViewById<TextView>(R.id.tv_server_account_phone_username)
                tvUsername.text = AppApplication.username

                // 初始化 RecyclerView
                val rvSelectPic = findViewById<RecyclerView>(R.id.rv_server_account_phone_select_pic)
                // Three pictures per row, so a fourth picture starts a second row.
                rvSelectPic.layoutManager = GridLayoutManager(this, 3)
                rvSelectPic.adapter = PicPublishAdapter(this, picUrls, 3)
        }

        override fun initListeners() {
                // The back button and the get-code text further down share
                // AccountPhoneClickListener and differ only by the number passed, 0 here and 1
                // there.
                findViewById<ImageButton>(R.id.iv_back).setOnClickListener(
                        AccountPhoneClickListener(
                                this, 0
                        )
                )
                // The empty-state layout and the commit text likewise share
                // AccountPhoneSubmitClickListener, with 0 and 1.
                findViewById<LinearLayout>(R.id.iv_server_account_phone_lab).setOnClickListener(
                        AccountPhoneSubmitClickListener(
                                this, 0
                        )
                )

                // 为适配器设置点击监听器
                val recyclerView = findViewById<RecyclerView>(R.id.rv_server_account_phone_select_pic)
                // Needs initViews to have installed the adapter first; if the adapter were still
                // null, casting null to the non-null PicPublishAdapter type would throw.
                val adapter = recyclerView.adapter as PicPublishAdapter
                adapter.actionListener = object : PicPublishAdapter.OnPicActionListener {
                        // position must be a valid index in both lists, or removeAt throws
                        // IndexOutOfBoundsException. Example: with three pictures, deleting
                        // position 1 leaves two, and the old position 2 moves down to 1.
                        override fun onDeletePic(position: Int) {
                                // 删除指定位置的图片
                                picUrls.removeAt(position)
                                picPaths.removeAt(position)
                                // A full refresh is used because a removal shifts the index of
                                // every later picture.
                                recyclerView.adapter?.notifyDataSetChanged()
                                // Removing the last picture empties picUrls, which hides the grid
                                // and brings back the empty-state layout.
                                updatePicVisibility()
                        }

                        override fun onAddPic(position: Int) {
                                // 弹出大图查看图片
                                PermissionUtils.openImagePicker(this@ServerAccountPhoneActivity, picPaths, position)
                        }
                }

                findViewById<TextView>(R.id.tv_server_account_phone_code_get).setOnClickListener(
                        AccountPhoneClickListener(
                                this, 1
                        )
                )
                findViewById<TextView>(R.id.tv_server_account_phone_commit).setOnClickListener(
                        AccountPhoneSubmitClickListener(
                                this, 1
                        )
                )
        }

        override fun initData() {

        }

        /**
         * Shows the text, then starts a new ResendCountDownTimer on the get-code text view. No
         * earlier timer is kept here, so none is cancelled before the next one starts.
         */
        override fun onContent(content: String?) {
                Toast.makeText(this, content, Toast.LENGTH_SHORT).show()

                val timer = ResendCountDownTimer(findViewById(R.id.tv_server_account_phone_code_get));
                timer.start();
        }

        override fun onKeyword(keyword: String?) {
                Toast.makeText(this, keyword, Toast.LENGTH_SHORT).show()
                // After the message the screen closes, and the attached pictures in both lists go
                // with it.
                finish()
        }

        override fun showError(msg: String) {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)

        }

        /**
         * Exactly one of the grid and the empty-state layout is visible afterwards: an empty
         * picUrls shows only the layout, and one or more pictures show only the grid. It reads
         * picUrls, so callers change the list first and call this last.
         */
        fun updatePicVisibility() {
                if (picUrls.isEmpty()) {
                        findViewById<RecyclerView>(R.id.rv_server_account_phone_select_pic).visibility =
                                View.GONE
                        findViewById<LinearLayout>(R.id.iv_server_account_phone_lab).visibility =
                                View.VISIBLE
                } else {
                        findViewById<RecyclerView>(R.id.rv_server_account_phone_select_pic).visibility =
                                View.VISIBLE
                        findViewById<LinearLayout>(R.id.iv_server_account_phone_lab).visibility =
                                View.GONE
                }
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                super.onActivityResult(requestCode, resultCode, data)

                // All three checks must pass; a cancelled picker or a null Intent leaves both
                // lists and the grid as they were.
                if (requestCode == PermissionUtils.requestCode && resultCode == RESULT_OK && data != null) {
                        val selectedList = data.getStringArrayListExtra("select_result")
                        // The result replaces the selection rather than adding to it: with two
                        // pictures attached and three returned, picUrls ends with those three. If
                        // the "select_result" extra is absent, selectedList is null and picUrls
                        // stays empty, so the grid is hidden.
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
                                findViewById<RecyclerView>(R.id.rv_server_account_phone_select_pic)
                        recyclerView.adapter?.notifyDataSetChanged()
                        updatePicVisibility()
                }
        }

        companion object {
                const val defaultFlag: Int = 0
        }
}
