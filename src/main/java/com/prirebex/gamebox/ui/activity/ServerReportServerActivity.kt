/*
 * Collects a complaint about customer service, with optional screenshots. initViews shows the
 * user's name and sets up a three-column picture grid. initListeners wires the back button, the
 * placeholder, the grid actions and the submit button. onActivityResult copies the picker's choice
 * into selectedPaths and uploadedUrls, and refreshPicViews then shows either the grid or the
 * placeholder. The two lists are kept the same length so that one delete position is valid in
 * both. onKeyword, the KeywordCallback method, shows a message and closes the screen.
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

import app.adapter.PicPublishAdapter
import app.callback2.KeywordCallback
import app.emulator.PermissionUtils
import app.listener.ServerReportServerClickListener
import app.presenter.WorkOrderSubmitFragment

import click.BackClickListener

import base.BaseActivity

/**
 * @desc：投诉客服
 */
class ServerReportServerActivity : BaseActivity(), KeywordCallback {
    companion object {
        const val defaultCode = 0
    }

    /**
     * Created with this activity, which also implements KeywordCallback.
     */
    var presenter = WorkOrderSubmitFragment(this)

    /**
     * Holds the paths shown in the grid. The adapter receives this list, and after every change to
     * it the activity calls notifyDataSetChanged. uploadedUrls holds the same entries in the same
     * order.
     */
    var selectedPaths = java.util.ArrayList<String>()
    var uploadedUrls = java.util.ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.activity_server_report_server
    }

    override fun initViews() {
        findViewById<TextView>(R.id.tv_title).text = "投诉客服"
        findViewById<TextView>(R.id.tv_server_report_server_username).text =
            AppApplication.username

        findViewById<RecyclerView>(R.id.rv_server_report_server_select_pic).layoutManager =
            GridLayoutManager(this, 3)
        //        设置适配器
        val adapter = PicPublishAdapter(this, selectedPaths, 3)
        findViewById<RecyclerView>(R.id.rv_server_report_server_select_pic).adapter = adapter
    }

    override fun initListeners() {
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener(
            ServerReportServerClickListener(
                this,
                defaultCode
            )
        )
        findViewById<LinearLayout>(R.id.iv_server_report_server_lab).setOnClickListener(
            BackClickListener(
                this,
                28
            )
        )

        (findViewById<RecyclerView>(R.id.rv_server_report_server_select_pic).adapter as PicPublishAdapter).actionListener = (object :
            PicPublishAdapter.OnPicActionListener {
            // Removes the tapped entry from both lists, which must be the same length or the
            // second removeAt throws. For example, deleting position 1 of [a, b, c] leaves [a, c]
            // in both. The grid then redraws, and refreshPicViews hides it if nothing is left.
            override fun onDeletePic(position: Int) {
                selectedPaths.removeAt(position)
                uploadedUrls.removeAt(position)
                findViewById<RecyclerView>(R.id.rv_server_report_server_select_pic).adapter?.notifyDataSetChanged()
                refreshPicViews()

            }

            // Opens the picker with uploadedUrls as the current selection. The choice comes back
            // through onActivityResult under PermissionUtils.requestCode.
            override fun onAddPic(position: Int) {
                PermissionUtils.openImagePicker(
                    this@ServerReportServerActivity,
                    uploadedUrls,
                    position
                )

            }
        })

        findViewById<TextView>(R.id.tv_server_report_server_commit).setOnClickListener(
            (ServerReportServerClickListener(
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
     * Exactly one of the grid and the placeholder label is visible. With no pictures the label
     * shows so it can be tapped; with any picture the grid replaces it.
     */
    fun refreshPicViews() {
        if (selectedPaths.isEmpty()) {
            findViewById<RecyclerView>(R.id.rv_server_report_server_select_pic).visibility = View.GONE
            findViewById<LinearLayout>(R.id.iv_server_report_server_lab).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rv_server_report_server_select_pic).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.iv_server_report_server_lab).visibility = View.GONE
        }
    }

    /**
     * Shows the message and then ends the activity, so every call to this callback closes the
     * form.
     */
    override fun onKeyword(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        finish()
    }

    //    回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only handles a successful picker result that carries an intent; a cancel leaves both
        // lists as they were. If select_result is missing, selectedPaths ends up empty, so both
        // lists are cleared and the placeholder comes back.
        if (requestCode == PermissionUtils.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra("select_result");
            selectedPaths.clear();
            if (result != null) {
                selectedPaths.addAll(result)

            };
            // The picker's preselection and the grid's removal use uploadedUrls: it follows the pictures picked.
            uploadedUrls.clear()
            uploadedUrls.addAll(selectedPaths)
            findViewById<RecyclerView>(R.id.rv_server_report_server_select_pic).adapter?.notifyDataSetChanged()
            refreshPicViews()
        };
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
