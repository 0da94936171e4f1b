/*
 * Shows one movie's details by fetching its subject page from the API based at the dou_ban string
 * resource and scraping the HTML with Jsoup. initData reads the "id" and "title" extras, shows the
 * title and sends the request with sign 0. The callback then fills in the cover, actors, rating,
 * release date, vote count, runtime and summary. The play card opens MovieExhibitActivity, passing
 * the shown title as its keyword.
 */
package com.kd.jx.ui.activity

import android.content.Intent
import com.base.jx.utils.FunUtils
import com.base.jx.utils.StatusBarUtils
import com.kd.jx.R
import com.kd.jx.api.MovieApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.databinding.ActivityMovieDetailsBinding
import okhttp3.ResponseBody
import org.jsoup.Jsoup

class MovieDetailsActivity : BaseActivity<ActivityMovieDetailsBinding>() {

    private val movieApi by lazy { baseAPI(MovieApi::class.java, getString(R.string.dou_ban)) }

    override var requestCallBack: RequestCallBack = object : RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            // The callback treats the result as a raw ResponseBody and reads it whole into a
            // string before parsing.
            val document = Jsoup.parse((data as ResponseBody).string())
            val bodyElement = document.body()

            // The cover comes from a fixed absolute path in the page layout; Jsoup's attr gives an
            // empty string when no element matches.
            FunUtils.loadImage(binding.ivImage, bodyElement.selectXpath("/html/body/div[3]/div[1]/div/div[1]/div[1]/div[1]/div[1]/div[1]/a/img").attr("src"))

            // text() joins the text of every actor span into one string.
            binding.tvAuthor.text = bodyElement.selectXpath("//span[@class='actor']").text()

            // Score is out of ten, the bar shows five stars
            val rate = bodyElement.selectXpath("//strong[@property='v:average']").text()
            if (rate.isEmpty()) {
                binding.mrbStar.rating = 0F
            } else {
                // For example, a score of "8.6" gives 4.3 stars.
                binding.mrbStar.rating = rate.toFloat() / 2
            }

            val date = bodyElement.selectXpath("//span[@property='v:initialReleaseDate']").text()
            // A missing element yields empty text, so a placeholder is shown; votes and runtime
            // below follow the same rule.
            if (date.isEmpty()) {
                binding.tvDate.text = "暂无"
            } else {
                binding.tvDate.text = date
            }

            val evaluate = bodyElement.selectXpath("//span[@property='v:votes']").text()
            if (evaluate.isEmpty()) {
                binding.tvEvaluate.text = "暂无"
            } else {
                binding.tvEvaluate.text = evaluate
            }

            val time = bodyElement.selectXpath("//span[@property='v:runtime']").text()
            if (time.isEmpty()) {
                binding.tvTime.text = "暂无"
            } else {
                binding.tvTime.text = time
            }

            // textNodes keeps the summary's separate text pieces, and adding a newline after each
            // keeps the page's line breaks.
            val details = bodyElement.selectXpath("//span[@property='v:summary']").textNodes()
            binding.tvDetails.text = details.joinToString("") { "$it\n" }

        }
    }

    override fun initStatusBar() {
        StatusBarUtils.setStatusTNavigationW(activity, binding.ivQuit)
    }

    override fun initData() {
        // Without extras nothing is requested, and the title keeps its layout text.
        intent.extras?.run {
            val id = getString("id", "")
            sendRequest(movieApi.getSubjectId(id), 0)
            binding.tvTitle.text = getString("title", "...").toString()
        }
    }

    override fun setListener() = binding.run {
        ivQuit.setOnClickListener {
            finish()
        }

        cvPlay.setOnClickListener {
            val intent = Intent(activity, MovieExhibitActivity::class.java)
            // The keyword is whatever title is displayed, including the "..." fallback.
            intent.putExtra("keyword", tvTitle.text.toString())
            startActivity(intent)
        }
    }

}
