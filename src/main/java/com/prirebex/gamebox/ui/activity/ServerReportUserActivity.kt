/*
 * Collects a complaint about another user: the game it concerns, plus optional screenshots. A
 * three-column grid shows the chosen pictures, and the placeholder label swaps with the grid
 * depending on whether any are chosen. onActivityResult handles two kinds of result. A game pick
 * sets gameId and the game label. A picker result replaces selectedPaths and uploadedUrls
 * together, so delete positions match in both. onKeyword, the KeywordCallback method, shows a
 * message and finishes the activity.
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

import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.SearchBean

import app.adapter.PicPublishAdapter
import app.callback2.KeywordCallback
import app.emulator.PermissionUtils
import app.listener.ReportUserClickListener
import app.listener.ServerReportUserClickListener
import app.presenter.WorkOrderSubmitFragment

import base.BaseActivity

/**
 * @desc：投诉其他用户
 */
class ServerReportUserActivity : BaseActivity(), KeywordCallback {
    companion object {
        const val defaultCode = 0
    }

    /**
     * Created with this activity, which also implements KeywordCallback.
     */
    var presenter = WorkOrderSubmitFragment(this)

    /**
     * Empty until a game is chosen. It is then set from the SearchBean id returned under request
     * code 100.
     */
    var gameId = ""

    /**
     * Holds the paths shown in the grid. The adapter receives this list and is redrawn after each
     * change. uploadedUrls mirrors it entry for entry.
     */
    var selectedPaths = java.util.ArrayList<String>()
    var uploadedUrls = java.util.ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.activity_server_report_user
    }

    override fun initViews() {
        findViewById<TextView>(R.id.tv_title).text = "投诉其他用户违规"
        findViewById<TextView>(R.id.tv_server_report_user_username).text =
            AppApplication.username
        // The grid has three columns per row.
        findViewById<RecyclerView>(R.id.rv_server_report_user_select_pic).layoutManager = GridLayoutManager(this,3)
        //        设置适配器
        val adapter = PicPublishAdapter(this, selectedPaths, 3)
        findViewById<RecyclerView>(R.id.rv_server_report_user_select_pic).adapter = adapter
    }

    override fun initListeners() {
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener(
            ReportUserClickListener(
                this,
                defaultCode
            )
        )
        findViewById<TextView>(R.id.tv_server_report_user_game).setOnClickListener(
            ServerReportUserClickListener(
                this,
                0
            )
        )
        findViewById<LinearLayout>(R.id.iv_server_report_user_lab).setOnClickListener(
            (ReportUserClickListener(
                this,
                1
            ))
        )
        (findViewById<RecyclerView>(R.id.rv_server_report_user_select_pic).adapter as PicPublishAdapter).actionListener = (
            object : PicPublishAdapter.OnPicActionListener {
                // Deletes the same position from both lists, so they must stay the same length or
                // the second removeAt throws. Deleting index 0 of [x, y] leaves [y] in both; the
                // grid redraws and refreshPicViews decides its visibility.
                override fun onDeletePic(position: Int) {
                    selectedPaths.removeAt(position)
                    uploadedUrls.removeAt(position)
                    findViewById<RecyclerView>(R.id.rv_server_report_user_select_pic).adapter?.notifyDataSetChanged()
                    refreshPicViews()
                }
                // Starts the picker with uploadedUrls as the current selection; the result returns
                // through onActivityResult.
                override fun onAddPic(position: Int) {
                    PermissionUtils.openImagePicker(
                        this@ServerReportUserActivity,
                        uploadedUrls,
                        position
                    )
                }
            })

        findViewById<TextView>(R.id.tv_server_report_user_commit).setOnClickListener(
            (ServerReportUserClickListener(
                this,
                1
            ))
        )
    }

    override fun initData() {
    }

    override fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Keeps exactly one of the grid and the placeholder visible: the placeholder when no picture
     * is chosen, the grid otherwise.
     */
    fun refreshPicViews() {
        if (selectedPaths.isEmpty()) {
            findViewById<RecyclerView>(R.id.rv_server_report_user_select_pic).visibility = View.GONE
            findViewById<LinearLayout>(R.id.iv_server_report_user_lab).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rv_server_report_user_select_pic).visibility =
                View.VISIBLE
            findViewById<LinearLayout>(R.id.iv_server_report_user_lab).visibility = View.GONE
        }
    }

    /**
     * Shows the message and closes the screen on every call.
     */
    override fun onKeyword(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        finish()
    }

    //    回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the game choice: the SearchBean in the bean extra gives gameId and the name
        // written on the game field. If data is null, the cast of null to SearchBean throws.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            val bean = data?.getSerializableExtra("bean") as SearchBean
            gameId = bean.getId()
            val gameName = bean.getGamename()
            findViewById<TextView>(R.id.tv_server_report_user_game).text = gameName
        }
        // A separate check from the one above, so each request code is tested on its own. A
        // cancelled picker or a missing intent leaves both lists unchanged; a missing
        // select_result clears them.
        if (requestCode == PermissionUtils.requestCode && resultCode == Activity.RESULT_OK && data != null
        ) {
            val result = data.getStringArrayListExtra("select_result");
            selectedPaths.clear()
            if (result != null) {
                selectedPaths.addAll(result)
            }
            // The picker's preselection and the grid's removal use uploadedUrls: it follows the pictures picked.
            uploadedUrls.clear()
            uploadedUrls.addAll(selectedPaths)
            findViewById<RecyclerView>(R.id.rv_server_report_user_select_pic).adapter?.notifyDataSetChanged()
            refreshPicViews()
        };
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
