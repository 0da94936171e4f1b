/*
 * Shows one Zhihu entry passed in through the intent and, below it, related entries fetched by id.
 * The "data" extra is parsed once into dataBean, and both initData and the request callback read
 * it. initData attaches the adapter, adds the passed entry when it has content, then starts the
 * request. The reply comes back to requestCallBack tagged "details", and only filtered entries are
 * appended after the first one.
 */
package com.kd.jx.ui.activity

import com.base.jx.utils.FunUtils
import com.kd.jx.R
import com.kd.jx.adapter.ZhiHuDetailsAdapter
import com.kd.jx.api.ZhiHuApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.ZhiHuDetailsBean
import com.kd.jx.databinding.ActivityZhihuDetailsBinding

/**
 * @description: 知乎详情
 */
class ZhiHuDetailsActivity : BaseActivity<ActivityZhihuDetailsBinding>() {

    /**
     * Built by baseAPI on first use, with its base address taken from the 知乎 string resource.
     */
    private val zhiHuApi by lazy {
        baseAPI(ZhiHuApi::class.java, getString(R.string.知乎))
    }

    private val contentAdapter by lazy {
        ZhiHuDetailsAdapter()
    }

    private val dataBean by lazy {
        // Parsed from the JSON "data" extra on first access, which is in initData, so the
        // callback's filter sees the same object.
        gson.fromJson(intent.extras?.getString("data"), ZhiHuDetailsBean.Data::class.java)
    }

    override var requestCallBack: RequestCallBack =
        object : RequestCallBack {
            override fun onSuccess(data: Any?, sign: Any) {
                if (sign == "details") {
                    val bean = data as ZhiHuDetailsBean
                    //只保留有内容、且作者与更新时间都与当前条目不同的数据
                    contentAdapter.addAll(
                        bean.data?.filter {
                            // An entry is kept only if its content is non-empty and both its
                            // author name and updated_time differ from the passed entry; an entry
                            // by the same author is dropped even if its update time differs.
                            FunUtils.isNotNullStr(it.target?.content.toString()) &&
                                    it.target?.author?.name != dataBean.target?.author?.name &&
                                    it.target?.updated_time != dataBean.target?.updated_time
                        }!!
                    )
                }
            }
        }

    override fun initTitle() {
        setTitleStrSize(intent.extras?.getString("title"), 16f)
    }

    override fun initData() {
        binding.apply {
            //设置adapter
            rvContent.adapter = contentAdapter
        }
        //内容详情
        if (FunUtils.isNotNullStr(dataBean.target?.content.toString())) {
            // The passed entry is added before the request is sent, so it stays first and the
            // fetched entries are appended after it.
            contentAdapter.add(dataBean)
        }
        //请求详情列表
        getZhiHuDetails()
    }

    /**
     * 获取知乎详情列表
     */
    private fun getZhiHuDetails() {
        val map = hashMapOf<String, String>()
        // The include parameter lists the fields the server should return for each entry in data.
        map["include"] =
            "data[*].is_normal,admin_closed_comment,reward_info,is_collapsed,annotation_action,annotation_detail," +
                    "collapse_reason,is_sticky,collapsed_by,suggest_edit,comment_count,can_comment,content," +
                    "editable_content,attachment,voteup_count,reshipment_settings,comment_permission,created_time," +
                    "updated_time,review_info,relevant_info,question,excerpt,is_labeled,paid_info," +
                    "paid_info_content,reaction_instruction,relationship.is_authorized,is_author,voting," +
                    "is_thanked,is_nothelp;data[*].mark_infos[*].url;data[*].author.follower_count," +
                    "vip_info,badge[*].topics;data[*].settings.table_of_content.enabled"
        // The "id" extra must be present, and the "details" sign must match the check in
        // onSuccess.
        sendRequest(zhiHuApi.getZhiHuDetails(intent.extras?.getString("id")!!, map), "details")
    }
}
