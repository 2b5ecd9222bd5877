/*
 * Shows the user's profile and lets them change sex, birthday, nickname and avatar. Each change
 * goes through its own presenter or request, and results come back through the callback
 * interfaces. onUserInfoLoaded fills the screen, onHint and onCode reload it, onWarning records a
 * new avatar, and onMessage only shows text. onCode and onWarning also update
 * AppApplication.currentUser and the cached user JSON under the "user_info" preference, reading,
 * changing and writing it back so the two copies stay in step.
 */
package com.prirebex.gamebox.ui.activity

import org.greenrobot.eventbus.EventBus
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import base.BaseActivity
import com.google.gson.Gson
import com.prirebex.gamebox.R
import com.prirebex.gamebox.base.AppApplication
import com.prirebex.gamebox.bean.EventUserInfoChangeMsg
import com.prirebex.gamebox.bean.UserDaoBean
import com.prirebex.gamebox.bean.UserInfoBean
import app.callback2.MessageCallback
import app.callback2.CodeCallback
import app.callback2.HintCallback
import app.callback2.WarningCallback
import app.callback2.UserInfoCallback
import http.UploadRequest
import app.utils.ImageUtils
import java.io.File
import java.util.ArrayList
import app.listener.UserInfoClickListener
import app.listener.UserInfoFieldClickListener
import http.MediaTypes
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.presenter.UserInfoPresenter
import app.emulator.PreferenceDelegate
import app.emulator.PermissionUtils
import kotlin.reflect.KProperty
import app.presenter.ModifySexPresenter
import app.presenter.ModifyBirthdayFragment
import app.presenter.ModifyNicknameFragment
import app.presenter.UploadUserPicPresenter
import app.presenter.VoucherCodeCallBack

class UserInfoActivity : BaseActivity() , UserInfoCallback, HintCallback, WarningCallback, MessageCallback, CodeCallback {
    var userInfo: UserInfoBean? = null
    var profilePresenter: UserInfoPresenter = UserInfoPresenter(this)
    var sexPresenter: ModifySexPresenter = ModifySexPresenter(this)
    var avatarPresenter: UploadUserPicPresenter = UploadUserPicPresenter(this)
    @JvmField var birthdayPresenter: ModifyBirthdayFragment = ModifyBirthdayFragment(this)
    @JvmField var nicknamePresenter: ModifyNicknameFragment = ModifyNicknameFragment(this)
    /**
     * onCode copies this into the cached user, so it must already hold the newly chosen nickname
     * when that callback fires.
     */
    @JvmField var nickname = ""
    /**
     * Holds the paths from the last picture pick, replaced on each pick.
     */
    var picList = ArrayList<String>()

    /**
     * Treats the result as a successful nickname change: it reloads the profile, updates the
     * in-memory user, notifies subscribers through EventBus, then rewrites the cached JSON.
     */
    override fun onCode(code: String?) {
        Toast.makeText(this, code, Toast.LENGTH_SHORT).show()
        loadUserInfo()
        AppApplication.currentUser?.nicename = nickname
        EventBus.getDefault().post(EventUserInfoChangeMsg())
        // A delegated local: reading it loads the stored JSON, and the assignment below writes the
        // edited copy back through the delegate.
        var userInfoJson: String by PreferenceDelegate<String>(this, "user_info")
        val userDaoBean = Gson().fromJson(userInfoJson, UserDaoBean::class.java)
        userDaoBean.setNicename(nickname)
        userInfoJson = Gson().toJson(userDaoBean)
    }

    fun loadUserInfo() {
        profilePresenter.loadAccountInfo(AppApplication.userId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs only for the picker's request code with a successful result and data; other results
        // are left to the super call above.
        if (requestCode == PermissionUtils.requestCode && resultCode == RESULT_OK && data != null) {
            val localMedias = data.getStringArrayListExtra("select_result")!!
            picList.clear()
            picList.addAll(localMedias)
            // The preview shows the local file at once, before the upload result arrives.
            ImageUtils.loadGifImage(
                this,
                localMedias.first(),
                findViewById(R.id.iv_user_info_pic),
                R.mipmap.default_head_boy
            )
            // Upload the selected picture as the new avatar
            val path = localMedias.first()
            val request = UploadRequest("/cdcloudv2/file/uploadavart")
            request.addParam("uid", AppApplication.userId)
            val file = File(path)
            val body = RequestBody.create(MediaTypes.FILE, file)
            // Sent as the multipart form field "personal_image" with the file's own name, next to
            // the uid parameter.
            val part = MultipartBody.Part.createFormData("personal_image", file.name, body)
            request.parts.add(part)
            request.execute(VoucherCodeCallBack(avatarPresenter))
        }
    }

    /**
     * Treats message as the new avatar address and stores it in both the in-memory user and the
     * cached JSON.
     */
    override fun onWarning(message: String?) {
        Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show()
        // 记录头像 到sp上
        AppApplication.currentUser?.avatar = message
        // Same read, edit and write-back of the cached JSON as in onCode.
        var userInfoJson: String by PreferenceDelegate<String>(this, "user_info")
        val userDaoBean = Gson().fromJson(userInfoJson, UserDaoBean::class.java)
        userDaoBean.setAvatar(message)
        userInfoJson = Gson().toJson(userDaoBean)
    }

    override fun onUserInfoLoaded(userInfoBean: UserInfoBean?) {
        ImageUtils.loadGifImage(
            this,
            userInfoBean?.avatar,
            findViewById(R.id.iv_user_info_pic),
            R.mipmap.default_img
        )
        userInfo = userInfoBean
        findViewById<TextView>(R.id.tv_user_info_username).text = userInfoBean?.user_login
        findViewById<TextView>(R.id.tv_user_info_birthday).text = userInfoBean?.birthday
        findViewById<TextView>(R.id.tv_user_info_nickname).text = userInfoBean?.user_nicename
        // "1" and "2" get their own labels; "0", null and any other value all show the same label
        // as "0".
        findViewById<TextView>(R.id.tv_user_info_sex).text = when (userInfoBean?.sex) {
            "0" -> "保密"
            "1" -> "男"
            "2" -> "女"
            else -> "保密"
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_user_info

    override fun initData() {
        loadUserInfo()
    }

    override fun initViews() {
        findViewById<TextView>(R.id.tv_title).text = "个人资料"
    }

    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun initListeners() {
        findViewById<ImageButton>(R.id.iv_back).setOnClickListener { finish() }
        // 性别选择
        findViewById<LinearLayout>(R.id.ll_user_info_sex).setOnClickListener(UserInfoFieldClickListener(this, 0))
        // 设置头像
        findViewById<LinearLayout>(R.id.ll_user_info_pic).setOnClickListener(UserInfoClickListener(this, 1))
        findViewById<LinearLayout>(R.id.ll_user_info_birthday).setOnClickListener(UserInfoFieldClickListener(this, 1))
        findViewById<LinearLayout>(R.id.ll_user_info_nickname).setOnClickListener(UserInfoClickListener(this, 2))
    }

    override fun onMessage(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the message and reloads the profile so the screen reflects the change.
     */
    override fun onHint(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        loadUserInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    companion object
}

// Lets a local `by PreferenceDelegate` read and write through the delegate's getValue/setValue.
private operator fun <T> PreferenceDelegate<T>.getValue(thisRef: Any?, property: KProperty<*>): T = getValue(property)
/**
 * Assigning to a delegated local, as in onCode and onWarning, lands here. thisRef is null for
 * local properties, so only the property and value are passed on.
 */
private operator fun <T> PreferenceDelegate<T>.setValue(thisRef: Any?, property: KProperty<*>, value: T) = setValue(property, value)
