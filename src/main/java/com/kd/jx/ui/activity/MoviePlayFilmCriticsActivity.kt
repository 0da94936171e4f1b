/*
 * Lets the user write a review of the film named in the launching intent (a title, a body and a
 * star rating), checks the input when send is tapped, and posts it through MainApi. setListener
 * wires a live remaining-character counter, a rating label and the send button; the send button
 * runs its checks in order and only reaches setFilmCritics when all pass. setFilmCritics tags its
 * request "setFilmCritics", and requestCallBack reacts only to that tag.
 */
package com.kd.jx.ui.activity

import com.base.jx.listener.MyTextWatcher
import com.base.jx.utils.FlowBus
import com.base.jx.utils.FunUtils
import com.kd.jx.api.MainApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.MainBean
import com.kd.jx.databinding.ActivityMovieFilmCriticsBinding

class MoviePlayFilmCriticsActivity : BaseActivity<ActivityMovieFilmCriticsBinding>() {

    private val baseAPI by lazy { baseAPI(MainApi::class.java) }

    /**
     * Used three ways: the input filter on the body, the base of the remaining-character counter,
     * and the upper bound of the body length check.
     */
    private val maxNum = 2000

    private val filmName by lazy { intent.getStringExtra("film_name") }

    override fun initTitle() {
        setTitleStrSize("${filmName}的影评")
    }

    override fun initData() {
        FunUtils.editFilters(binding.etTitle, 50)
        FunUtils.editFilters(binding.etContent, maxNum)
    }

    override fun setListener() {
        binding.etContent.addTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: 150 characters typed gives 2000 - 150 = 1850, shown as 剩余1850字.
                val i = maxNum - str.toString().length
                binding.tvNum.text = "剩余${i}字"
            }
        })
        binding.mrbStar.setOnRatingChangeListener { _, rating, _ ->
            binding.tvStar.text = rating.toString()
        }

        binding.tvSend.setOnClickListener {
            val s = binding.mrbStar.rating.toString()
            val title = binding.etTitle.text.toString()
            val content = binding.etContent.text.toString()

            // Checks run top to bottom and only the first failing one shows its toast, so a
            // missing title is reported before any length problem.
            when {

                FunUtils.isNullStr(s) -> {
                    toast("评分不能为空！")
                }

                FunUtils.isNullStr(title) -> {
                    toast("标题不能为空！")
                }

                FunUtils.isNullStr(content) -> {
                    toast("影评不能为空！")
                }

                title.length !in 1..50 -> {
                    toast("影评字数要在200到2000之间！")
                }

                // A body of 150 characters fails here even though the input filter allowed it,
                // since the filter only caps the maximum.
                content.length !in 200..maxNum -> {
                    toast("影评字数要在200到${maxNum}之间！")
                }

                else -> setFilmCritics()

            }
        }

    }

    override var requestCallBack = object : RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            when (sign) {

                "setFilmCritics" -> {
                    val bean = data as MainBean
                    toast(bean.msg)
                    // On any other code the server message is still shown, but the screen stays
                    // open with the input kept so the user can retry.
                    if (bean.code == 1) {
                        FlowBus.sendReplay("filmCriticsFlow")
                        finish()
                    }
                }

            }
        }
    }

    private fun setFilmCritics() {
        // A new map for each send, so no keys from an earlier request carry over.
        mapQuery = HashMap()
        mapQuery["user_id"] = user.userId.toString()
        mapQuery["uuid"] = user.uuid
        mapQuery["film_name"] = filmName.toString()
        mapQuery["film_title"] = binding.etTitle.text.toString()
        mapQuery["film_comments"] = binding.etContent.text.toString()
        mapQuery["film_score"] = binding.mrbStar.rating.toString()
        sendRequest(baseAPI.filmCritics(mapQuery), "setFilmCritics")
    }

}
