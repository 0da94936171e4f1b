package com.base.jx.base

/**
 * Setup hooks an activity implements; call order is left to the implementer.
 */
interface IBaseActivity {
    //初始化监听器
    fun setListener()

    //初始化状态栏
    fun initStatusBar()

    /**
     * 初始化带文字的布局
     */
    fun initTitle()

    //初始化数据
    fun initData()
}
