/*
 * Runs a support form for a rebate that has not arrived, showing the username and gathering a
 * game, a role, a date, a question type and screenshots. Taps go to instances of two listener
 * classes, each built with this activity and an index, and submit uses index 3 of the second
 * class. The grid adapter draws selectedPics, while selectedPicPaths feeds the image picker, and
 * both lists are changed together so that they stay equal. onActivityResult takes a chosen game
 * and the picked pictures, and onKeyword toasts and finishes.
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
import app.listener.ServerRebateNoGetClickListener
import app.listener.ServerRebateNoGetClickListener2
import app.presenter.WorkOrderSubmitFragment
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import base.BaseActivity
import com.prirebex.gamebox.bean.SearchBean

class ServerRebateNoGetActivity : BaseActivity(), KeywordCallback {
    /**
     * Built at construction time, before onCreate, using this activity.
     */
    var presenter: WorkOrderSubmitFragment = WorkOrderSubmitFragment(this)
    override fun getLayoutId(): Int {
        return R.layout.activity_server_rebate_no_get
    }


    /**
     * Empty until request code 100 returns a SearchBean, and then holds its id.
     */
    var gameId:String = ""

    override fun initViews() {

        findViewById<TextView>(R.id.tv_title).text = "返利未到账"
        findViewById<TextView>(R.id.tv_server_rebate_no_get_username).text = AppApplication.username

        // Three-column grid. The adapter holds the selectedPics list itself, so in-place edits
        // followed by a notify call refresh it.
        findViewById<RecyclerView>(R.id.rv_server_rebate_no_get_select_pic).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_server_rebate_no_get_select_pic).adapter = PicPublishAdapter(this, selectedPics, 3)
    }

    override fun initData() {
    }

    /**
     * ServerRebateNoGetClickListener2 gets indexes 0 to 3, including the question-type view and
     * submit, and ServerRebateNoGetClickListener gets 0 to 2. Each instance also carries this
     * activity.
     */
    override fun initListeners() {
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener( ServerRebateNoGetClickListener2(this, 0))
        findViewById<TextView>(R.id.tv_server_rebate_no_get_game).setOnClickListener(ServerRebateNoGetClickListener(this, 0))
        findViewById<ImageView>(R.id.iv_server_rebate_no_get_role_id).setOnClickListener(ServerRebateNoGetClickListener2(this, 1))
        findViewById<TextView>(R.id.tv_server_rebate_no_get_date).setOnClickListener(ServerRebateNoGetClickListener(this, 1))
        findViewById<TextView>(R.id.tv_server_rebate_no_get_question_type).setOnClickListener(ServerRebateNoGetClickListener2(this, 2))
        findViewById<LinearLayout>(R.id.iv_server_rebate_no_get_lab).setOnClickListener(ServerRebateNoGetClickListener(this, 2))

        (findViewById<RecyclerView>(R.id.rv_server_rebate_no_get_select_pic).adapter as PicPublishAdapter).actionListener = object : PicPublishAdapter.OnPicActionListener {
            // Needs the PicPublishAdapter installed by initViews. Removing the same position from
            // both lists keeps them paired; for example, [a, b, c] at position 2 leaves [a, b].
            override fun onDeletePic(position: Int) {
                selectedPics.removeAt(position)
                selectedPicPaths.removeAt(position)
                findViewById<RecyclerView>(R.id.rv_server_rebate_no_get_select_pic).adapter?.notifyDataSetChanged()
                updatePicVisibility()
            }

            // The picker starts from the current paths and the tapped position, and its result
            // returns under PermissionUtils.requestCode.
            override fun onAddPic(position: Int) {
                PermissionUtils.openImagePicker(this@ServerRebateNoGetActivity, selectedPicPaths, position)
            }
        }


        // Submit is the only view that uses index 3.
        findViewById<TextView>(R.id.tv_server_rebate_no_get_commit).setOnClickListener( ServerRebateNoGetClickListener2(this, 3))
    }

    /**
     * Shows the message in a short toast and leaves the form untouched.
     */
    override fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * 根据选中的照片数量更新UI显示
     */
    fun updatePicVisibility() {
        // The grid appears only while pictures exist; otherwise the add-picture layout takes its
        // place.
        if (selectedPics.isEmpty()) {
            findViewById<RecyclerView>(R.id.rv_server_rebate_no_get_select_pic).visibility = View.GONE
            findViewById<LinearLayout>(R.id.iv_server_rebate_no_get_lab).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rv_server_rebate_no_get_select_pic).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.iv_server_rebate_no_get_lab).visibility = View.GONE
        }
    }

    /**
     * Has to match selectedPicPaths in size and order, because deletes index into both lists.
     */
    var selectedPics: ArrayList<String> = ArrayList()
    var selectedPicPaths: ArrayList<String> = ArrayList()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Game picked on the search screen
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The cast throws if the intent or its "bean" SearchBean is missing.
            val searchBean = data?.getSerializableExtra("bean") as SearchBean
            this.gameId = searchBean.id
            findViewById<TextView>(R.id.tv_server_rebate_no_get_game).text = searchBean.gamename
        }
        // Pictures returned by the image picker
        if (requestCode == PermissionUtils.requestCode && resultCode == RESULT_OK && data != null) {
            // The new list replaces the old pictures; a missing list leaves none. Receiving [x]
            // after [a, b] leaves [x] in both lists, with the grid visible.
            val result = data.getStringArrayListExtra("select_result")
            selectedPics.clear()
            if (result != null) {
                selectedPics.addAll(result)
            }
            // The picker's preselection and the grid's removal use selectedPicPaths: it follows the pictures picked.
            selectedPicPaths.clear()
            selectedPicPaths.addAll(selectedPics)
            findViewById<RecyclerView>(R.id.rv_server_rebate_no_get_select_pic).adapter?.notifyDataSetChanged()

            updatePicVisibility()
        }
    }
    companion object {
        const val defaultValue:Int = 0

    }

    /**
     * Shows the text as a short toast, then finishes the activity.
     */
    override fun onKeyword(string: String?) {

        Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
