/*
 * Loads the parsing routes from the Gitee API once into parsingList; each tap on tvParsing trims
 * the entered link, stops with a toast if it is empty, clears every route's successUrl and opens a
 * ParsingDialog carrying the link as its adapter url and title.
 */
package com.kd.jx.ui.activity

import com.kd.jx.R
import com.kd.jx.api.GiteeApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.ParsingBean
import com.kd.jx.databinding.ActivityParsingBinding
import com.kd.jx.dialog.ParsingDialog

/**
 * @Description:解析：输入视频页链接，由各解析线路嗅探视频地址（ParsingDialog）
 */
class ParsingActivity : BaseActivity<ActivityParsingBinding>() {
    private val giteeAPI by lazy { baseAPI(GiteeApi::class.java, getString(R.string.Gitee)) }

    /**
     * 解析线路（parsing.json），ParsingDialog 从这里取
     */
    val parsingList: MutableList<ParsingBean> = mutableListOf()

    override fun initTitle() {
        setTitleStrSize("解析")
    }

    override fun initData() {
        // 0 is the sign handed back to onSuccess, which does not inspect it.
        sendRequest(giteeAPI.getParsing(), 0)
    }

    override fun setListener() {
        binding.tvParsing.setOnClickListener {
            val url = binding.etUrl.text.toString().trim()
            if (url.isEmpty()) {
                toast("请输入视频链接")
                return@setOnClickListener
            }
            // 上一次嗅探到的地址属于上一个链接
            parsingList.forEach { it.successUrl = null }
            xPopup().asCustom(ParsingDialog(activity).apply {
                parsingAdapter.url = url
                title = url
            }).show()
        }
    }

    override var requestCallBack: RequestCallBack = object : RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            // Appends to parsingList; the casts throw if the response is not a list of
            // ParsingBean.
            parsingList.addAll((data as List<*>).map { it as ParsingBean })
        }
    }
}
