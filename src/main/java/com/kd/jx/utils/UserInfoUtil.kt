/*
 * Stores the signed-in user's profile fields as separate key/value entries through DataStoreUtils.
 * Each field has its own key constant, a setter, and a getter that falls back to a fixed default
 * when nothing is stored. saveData writes every field from a server MainBean.Data in one pass.
 * exitLogin resets only the id, password and headshot, so the other fields stay stored after
 * logout. Login state comes from the stored id alone, and label and danmaku are kept as
 * comma-joined strings that are split into lists when read.
 */
package com.kd.jx.utils

import android.content.Context
import com.base.jx.utils.DataStoreUtils
import com.kd.jx.R
import com.kd.jx.bean.MainBean

object UserInfoUtil {
    private const val defaultHeadshot = "ic_launcher.png"

    //基本信息
    const val user_id = "user_id"
    const val uuid_key = "uuid"
    const val username_key = "username"
    const val password_key = "password"
    const val headshot = "headshot"
    const val coins_key = "coins"
    const val money = "money"
    const val label = "label"
    const val danmaku = "danmaku"
    const val autograph_key = "autograph"
    const val forget_pwd = "forget_pwd"
    const val time = "time"
    /**
     * A null field in the bean is written as 0 or an empty string, so a null user_id stores 0,
     * which isLogin counts as logged in because only -1 means logged out.
     */
    fun saveData(bean: MainBean.Data) {
        setUserId(bean.user_id ?: 0)
        setUuid(bean.uuid?:"")
        setUsername(bean.username ?: "")
        setPassword(bean.password ?: "")
        setHeadshot(bean.headshot ?: "")
        setCoins(bean.coins ?: 0)
        setMoney(bean.money ?: 0)
        setLabel(bean.label ?: "")
        setDanmaku(bean.danmaku ?: "")
        setAutograph(bean.autograph ?: "")
        setForgetPwd(bean.forget_pwd ?: "")
        setTime(bean.time ?: "")
    }


    /**
     * Writing -1 makes isLogin false, since -1 is also the default userId returns when nothing is
     * stored.
     */
    fun exitLogin() {
        setUserId(-1)
        setPassword("")
        setHeadshot(defaultHeadshot)
    }

    fun isLogin() = userId != -1
    /**
     * This compares whole list entries, not substrings: a stored label "a,铁粉" splits into two
     * entries and matches, while "a铁粉" does not.
     */
    val isVip: Boolean
        get() = getLabel().contains("铁粉")

    //Int
    fun setUserId(userId: Int) {
        DataStoreUtils.setData(user_id, userId)
    }

    val userId get() = DataStoreUtils.getData(user_id, -1)

    fun setUuid(uuid:String){
        DataStoreUtils.setData(uuid_key,uuid)
    }

    val uuid get() = DataStoreUtils.getData(uuid_key,"")



    //String
    val username get() = DataStoreUtils.getData(username_key, "")
    fun setUsername(username: String) {
        DataStoreUtils.setData(username_key, username)
    }

    val password get() = DataStoreUtils.getData(password_key, "")

    fun setPassword(password: String) {
        DataStoreUtils.setData(password_key, password)
    }

    /**
     * Builds the image address from the string resource, a fixed path, and the stored file name,
     * using the default file name when none is stored.
     */
    fun getHeadshot(context: Context) = context.getString(R.string.官网) + "static/kd/user/image/" + DataStoreUtils.getData(
        headshot,
        defaultHeadshot
    )

    fun setHeadshot(headshot: String) {
        DataStoreUtils.setData(this.headshot, headshot)
    }


    //Int
    fun setCoins(coins: Int) {
        DataStoreUtils.setData(coins_key, coins)
    }

    val coins get() = DataStoreUtils.getData(coins_key, 0)

    //Int
    fun getMoney() = DataStoreUtils.getData(money, 0)

    private fun setMoney(money: Int) {
        DataStoreUtils.setData(this.money, money)
    }

    fun setLabel(label: String) {
        DataStoreUtils.setData(this.label, label)
    }

    /**
     * Splitting an empty stored value gives a one-element list holding an empty string, not an
     * empty list.
     */
    fun getLabel(str: String = DataStoreUtils.getData(this.label, ""))=str.split(",")
    fun setDanmaku(danmaku: String) {
        DataStoreUtils.setData(this.danmaku, danmaku)
    }

    fun getDanmaku(str: String = DataStoreUtils.getData(this.danmaku, ""))=str.split(",")

    fun setAutograph(autograph: String) {
        DataStoreUtils.setData(autograph_key, autograph)
    }

    val autograph get() = DataStoreUtils.getData(autograph_key, "")


    fun setForgetPwd(forgetPwd:String){
        DataStoreUtils.setData(forget_pwd,forgetPwd)
    }
    val forgetPwd: String
        get() = DataStoreUtils.getData(forget_pwd,"")
    fun getTime():String{
        return DataStoreUtils.getData(time,"")
    }
    private fun setTime(time:String){
        DataStoreUtils.setData(this.time,time)

    }


}
