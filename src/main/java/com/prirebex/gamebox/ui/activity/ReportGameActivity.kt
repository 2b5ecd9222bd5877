/*
 * Screen for reporting a game: it shows the game name from the launching intent, lets the user
 * attach pictures and sends the report through click listeners. Pictures are held in two parallel
 * lists: picPaths, which is bound to the grid adapter, and picUrls. Both are replaced together
 * when the image picker returns and shrunk together on delete. refreshPicVisibility switches
 * between the picture grid and the add-picture label depending on whether any picture is held.
 * onEmail shows the server message and closes the screen.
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
import base.BaseActivity
import app.callback2.EmailCallback
import app.emulator.PermissionUtils
import app.listener.ReportGameClickListener
import app.listener.ReportGameClickListener2
import com.prirebex.gamebox.R

class ReportGameActivity : BaseActivity(), EmailCallback {
    /**
     * Same instance the PicPublishAdapter is built with in initViews, so it is changed in place
     * and followed by notifyDataSetChanged.
     */
    var picPaths: ArrayList<String> = ArrayList()
    /**
     * Must stay index-aligned with picPaths, since a delete removes one position from both.
     */
    var picUrls: ArrayList<String> = ArrayList()
    var extraValue:String = ""
    var gameName:String = ""
    override fun getLayoutId(): Int = R.layout.activity_report_game
    override fun initListeners() {

        findViewById<ImageButton>(R.id.iv_back).setOnClickListener(
            ReportGameClickListener(
                this,
                0
            )
        )

        findViewById<TextView>(R.id.tv_right).setOnClickListener(
            ReportGameClickListener2(
                this,
                0
            )
        )

        findViewById<LinearLayout>(R.id.iv_report_game_lab).setOnClickListener(
            ReportGameClickListener(
                this,
                1
            )
        )

        // Casts the adapter set in initViews, so initViews has to run first.
        findViewById<RecyclerView>(R.id.rv_report_game_select_pic).adapter.apply {
            this as PicPublishAdapter
            actionListener = object : PicPublishAdapter.OnPicActionListener {
                override fun onDeletePic(position: Int) {
                    picPaths.removeAt(position)
                    picUrls.removeAt(position)
                    findViewById<RecyclerView>(R.id.rv_report_game_select_pic).adapter?.notifyDataSetChanged()
                    refreshPicVisibility()
                }

                override fun onAddPic(position: Int) {
                    // The picker gets picUrls and the tapped position; its result comes back in
                    // onActivityResult.
                    PermissionUtils.openImagePicker(this@ReportGameActivity, picUrls, position)
                }
            }
        }
        findViewById<TextView>(R.id.tv_report_game_report).setOnClickListener(
            ReportGameClickListener2(
                this,
                1
            )
        )
    }

    override fun initData() {
    }

    override fun initViews() {
        findViewById<TextView>(R.id.tv_title).text = ""
        findViewById<TextView>(R.id.tv_right).text = ""
        findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_report_game_game).text = gameName
        // 初始化RecyclerView
        findViewById<RecyclerView>(R.id.rv_report_game_select_pic).layoutManager =
            GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_report_game_select_pic).adapter =
            PicPublishAdapter(this, picPaths, 6)


    }

    override fun onEmail(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

    }

    /**
     * An empty list hides the grid and shows the add label; otherwise the reverse.
     */
    fun refreshPicVisibility() {
        if (picPaths.isEmpty()) {
            findViewById<RecyclerView>(R.id.rv_report_game_select_pic).visibility = View.GONE
            findViewById<LinearLayout>(R.id.iv_report_game_lab).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rv_report_game_select_pic).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.iv_report_game_lab).visibility = View.GONE

        }
    }
    // 处理图片选择结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with data for PermissionUtils.requestCode is handled; a cancelled pick
        // leaves the current pictures as they were.
        if (requestCode == PermissionUtils.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            val paths = data.getStringArrayListExtra("select_result")
            picPaths.clear()
            // A missing select_result list leaves no pictures, which refreshPicVisibility turns
            // back into the add label.
            if (paths != null) {
                picPaths.addAll(paths)
            }
            // picUrls follows the pictures picked, so the grid's ✕ removes the same position from both.
            picUrls.clear()
            picUrls.addAll(picPaths)
            findViewById<RecyclerView>(R.id.rv_report_game_select_pic).adapter?.notifyDataSetChanged()
            refreshPicVisibility()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so both are set before anything super.onCreate runs, and
        // initViews shows gameName; a missing extra becomes the text "null" through toString on a
        // null String.
        extraValue = intent.getStringExtra("gid").toString()
        gameName = intent.getStringExtra("gameName").toString()
        super.onCreate(savedInstanceState)
    }


}
