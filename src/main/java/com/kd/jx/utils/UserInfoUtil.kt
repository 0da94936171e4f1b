package com.kd.jx.utils

import android.content.Context
import com.base.jx.utils.DataStoreUtils
import com.kd.jx.R
import com.kd.jx.bean.MainBean

object UserInfoUtil {
    private const val defaultHeadshot = "ic_launcher.png"

    //基本信息
    const val user_id = "user_id"
    const val uuid="uuid"
    const val username = "username"
    const val password = "password"
    const val headshot = "headshot"
    const val coins = "coins"
    const val money = "money"
    const val label = "label"
    const val danmaku = "danmaku"
    const val autograph = "autograph"
    const val forget_pwd = "forget_pwd"
    const val time = "time"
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


    fun exitLogin() {
        setUserId(-1)
        setHeadshot(defaultHeadshot)
    }

    fun isLogin() = getUserId() != -1
    fun isVip():Boolean{
        return getLabel().contains("铁粉")
    }

    //Int
    fun setUserId(userId: Int) {
        DataStoreUtils.setData(user_id, userId)
    }

    fun getUserId() = DataStoreUtils.getData(user_id, -1)

    fun setUuid(uuid:String){
        DataStoreUtils.setData(this.uuid,uuid)
    }

    fun getUuid()= DataStoreUtils.getData(this.uuid,"")



    //String
    fun getUsername() = DataStoreUtils.getData(username, "")
    fun setUsername(username: String) {
        DataStoreUtils.setData(this.username, username)
    }

    fun getPassword() = DataStoreUtils.getData(password, "")

    fun setPassword(password: String) {
        DataStoreUtils.setData(this.password, password)
    }

    fun getHeadshot(context: Context) = context.getString(R.string.官网) + "static/kd/user/image/" + DataStoreUtils.getData(
        headshot,
        defaultHeadshot
    )

    fun setHeadshot(headshot: String) {
        DataStoreUtils.setData(this.headshot, headshot)
    }


    //Int
    fun setCoins(coins: Int) {
        DataStoreUtils.setData(this.coins, coins)
    }

    fun getCoins() = DataStoreUtils.getData(coins, 0)

    //Int
    fun getMoney() = DataStoreUtils.getData(money, 0)

    private fun setMoney(money: Int) {
        DataStoreUtils.setData(this.money, money)
    }

    fun setLabel(label: String) {
        DataStoreUtils.setData(this.label, label)
    }

    fun getLabel(str: String = DataStoreUtils.getData(this.label, ""))=str.split(",")
    fun setDanmaku(danmaku: String) {
        DataStoreUtils.setData(this.danmaku, danmaku)
    }

    fun getDanmaku(str: String = DataStoreUtils.getData(this.danmaku, ""))=str.split(",")

    fun setAutograph(autograph: String) {
        DataStoreUtils.setData(this.autograph, autograph)
    }

    fun getAutograph()= DataStoreUtils.getData(this.autograph, "")


    fun setForgetPwd(forgetPwd:String){
        DataStoreUtils.setData(forget_pwd,forgetPwd)
    }
    fun getForgetPwd():String{
        return DataStoreUtils.getData(forget_pwd,"")
    }
    fun getTime():String{
        return DataStoreUtils.getData(time,"")
    }
    private fun setTime(time:String){
        DataStoreUtils.setData(this.time,time)

    }


}
