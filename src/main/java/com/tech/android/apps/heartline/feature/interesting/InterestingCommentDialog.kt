/*
 * Shows a bottom-anchored dialog that pages through the comments of one Interesting item and posts
 * new comments or replies to it. On activity creation it looks up its views, attaches a
 * CommentAdapter bound to commentList, fetches page 1 and then wires the refresh, load-more,
 * reply, close and input handlers. getCommentList and addComment share currentPage, commentList
 * and currentItem. The pending request fields travel from a tap to addComment through
 * etComment.tag. inputStatus(false) clears that tag and currentItem, so when it runs decides
 * whether a new comment becomes a reply or a top-level entry.
 */
package com.tech.android.apps.heartline.feature.interesting

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tech.android.apps.heartline.core.common.ToastUtils
import com.tech.android.apps.heartline.core.model.data.Interesting
import com.tech.android.apps.heartline.core.network.http.HttpUtils
import com.tech.android.apps.heartline.core.network.http.XCallBack
import com.tech.android.apps.heartline.core.network.retrofit.NetworkResponse
import com.tech.android.apps.heartline.core.network.retrofit.converter.utils.GsonUtils
import com.tech.android.apps.heartline.feature.interesting.binder.CommentAdapter

import org.json.JSONException
import org.json.JSONObject
import org.xutils.x

class InterestingCommentDialog : DialogFragment() {

    private lateinit var tvTitle: TextView
    /**
     * This must be set before the dialog's views are set up, because getCommentList reads its id
     * at once; after recreation it is restored from the saved bundle.
     */
    lateinit var interesting: Interesting
    private lateinit var tvCommentCount: TextView
    lateinit var etComment: EditText
    private lateinit var tvComment: TextView
    private lateinit var rvComment: RecyclerView
    private lateinit var llCommentRoot: LinearLayout
    /**
     * One-based page number sent as pageNum. Load-more raises it before the request and a failed
     * request lowers it again, so 3 falls back to 2 but 1 never drops below 1.
     */
    private var currentPage = 1
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var commonCommentAdapter: CommentAdapter
    /**
     * The adapter holds this same list instance, so it is changed in place and then followed by
     * notifyDataSetChanged; replacing the list would leave the adapter showing the old one.
     */
    private var commentList: ArrayList<CommentDataBean> = ArrayList()
    private var commentTotal: Int = 0

    companion object {
        private const val KEY_INTERESTING = "interesting"
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized check avoids reading an unset lateinit field when state is saved
        // before any item was assigned.
        if (::interesting.isInitialized) outState.putParcelable(KEY_INTERESTING, interesting)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.pop_short_video_comment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState?.getParcelable<Interesting>(KEY_INTERESTING)?.let { interesting = it }
        // The order matters: initView must fill rvComment and refreshLayout before initData uses
        // them, and setListener needs the commonCommentAdapter that initData creates.
        initView()
        initData()
        setListener()
    }

    private fun initData() {
        commonCommentAdapter = CommentAdapter(R.layout.item_common_comment, commentList)
        rvComment.adapter = commonCommentAdapter
        getCommentList()
    }

    /**
     * The comment being replied to. While it is non-null, a successful addComment puts the new
     * entry at the front of its replies instead of at the top of commentList.
     */
    private var currentItem: CommentDataBean? = null
    private fun setListener() {
        refreshLayout.setOnRefreshListener {
            // Resetting to page 1 makes the success handler clear the list before adding the fresh
            // results.
            currentPage = 1
            getCommentList()
        }
        refreshLayout.setOnLoadMoreListener {
            currentPage++
            getCommentList()
        }

        commonCommentAdapter.commentListener = object : CommentAdapter.CommentListener {
            override fun onComment(position: Int, item: CommentDataBean) {
                // The tapped comment becomes the reply target, and its parentId and receiveUserId
                // are kept in etComment.tag until the input dialog returns text.
                currentItem = item
                val requestObj = JSONObject()
                requestObj.put("parentId", item.replyId) //父评论0 子评论
                requestObj.put("userId", "")       //属于哪个用户的评论 主评论空  子评论用户id
                requestObj.put("receiveUserId", item.userId) //回复的用户
                etComment.tag = requestObj
                inputStatus(true)
                val inputDialog = InputDialog(requireActivity())
                inputDialog.show()
                inputDialog.callback = object : InputDialog.Callback {
                    override fun result(str: String) {
                        var requestObj2 = JSONObject()
                        // The tag is null only if inputStatus(false) ran after the tap. In that
                        // case the text is sent as a top-level comment addressed to the item's
                        // owner.
                        if (etComment.tag != null) {
                            requestObj2 = etComment.tag as JSONObject
                        } else {
                            requestObj2.put("parentId", "0") //父评论0 子评论
                            requestObj2.put("userId", "")       //属于哪个用户的评论 主评论空 子评论用户id
                            requestObj2.put("receiveUserId", interesting.userId) //回复的用户
                        }
                        addComment(str, requestObj2)
                    }
                }
                etComment.hint = if (TextUtils.isEmpty(item.nickname)) {
                    "说点什么…"
                } else {
                    "回复  ${item.nickname}"
                }
            }
        }

        //关闭
        requireView().findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        llCommentRoot.setOnClickListener {
            // Calling inputStatus(false) first drops any earlier reply target. As a result,
            // currentItem is null when the result arrives and the empty-string fields below are
            // used, so the new comment lands at the top of the list.
            inputStatus(false)
            inputStatus(true)
            //评论
            val inputDialog = InputDialog(requireActivity())
            inputDialog.show()
            inputDialog.callback = object : InputDialog.Callback {
                override fun result(str: String) {
                    var requestObj = JSONObject()
                    if (etComment.tag != null) {
                        requestObj = etComment.tag as JSONObject
                    } else {
                        requestObj.put("parentId", "") //父评论0 子评论
                        requestObj.put("userId", "")       //属于哪个用户的评论 主评论空 子评论用户id
                        requestObj.put("receiveUserId", "") //回复的用户
                    }
                    addComment(str, requestObj)
                    inputStatus(false)
                }
            }

        }
    }

    /**
     * With true, it hides the placeholder and focuses the edit field. With false, it clears the
     * text, the pending request in the tag and the reply target.
     */
    internal fun inputStatus(isPopup: Boolean) {
        if (isPopup) {
            tvComment.visibility = View.GONE
            etComment.isFocusable = true
            etComment.isFocusableInTouchMode = true
            etComment.requestFocus()
        } else {
            tvComment.visibility = View.VISIBLE
            etComment.setText("")
            etComment.tag = null
            currentItem = null
        }
    }

    private fun initView() {
        tvTitle = requireView().findViewById(R.id.tv_title)
        tvCommentCount = requireView().findViewById(R.id.tv_comment_count)
        etComment = requireView().findViewById(R.id.et_comment)
        tvComment = requireView().findViewById(R.id.tv_comment)
        rvComment = requireView().findViewById(R.id.rv_comment)
        llCommentRoot = requireView().findViewById(R.id.ll_comment_root)
        rvComment.layoutManager = LinearLayoutManager(requireContext())

        refreshLayout = requireView().findViewById(R.id.refreshLayout)
        val window = dialog?.window
        // The window takes its tint from its own background instead of the system dim, spans the
        // full screen width and sits at the bottom.
        window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#99000000")))
        window?.setDimAmount(0f)
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        window?.attributes?.width = displayMetrics.widthPixels
        window?.attributes?.gravity = Gravity.BOTTOM
    }

    /**
     * Requests a page of 10 comments for the current item. The result on success either replaces
     * the list (page 1) or extends it (later pages).
     */
    private fun getCommentList() {
        val params = HashMap<String, Any>()
        params["masterId"] = interesting.id
        params["pageNum"] = currentPage
        params["pageSize"] = 10
        HttpUtils.get("https://service.example/comment/get/main/reply", params, object : XCallBack() {
            override fun onSuccess(result: String) {
                super.onSuccess(result)
                val commentBean =
                    GsonUtils.getInstance().parseJson(result, CommentBean::class.java)
                if (commentBean.code == NetworkResponse.CODE_SUCCESS) {
                    if (currentPage == 1) {
                        commentList.clear()
                    }
                    // If data is null on page 1, the list is simply left cleared.
                    commentBean.data?.let {
                        commentList.addAll(it)
                    }
                    commonCommentAdapter.notifyDataSetChanged()                    
                } else {
                    // Only a failed load-more is rolled back, so the next load-more asks for the
                    // same page again.
                    if (currentPage > 1) currentPage--
                    ToastUtils.show(x.app(), commentBean.message)
                }

            }

            override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                super.onError(ex, isOnCallback)
                if (currentPage > 1) currentPage--
                ToastUtils.show(x.app(), ex?.message)
            }

            override fun onFinished() {
                // Both refresh and load-more are finished here, because this handler cannot tell
                // which gesture started the request.
                stop()
            }
        })
    }


    private fun stop() {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    /**
     * Reading a key that is missing from requestObj throws JSONException. Every caller here puts
     * all three keys.
     */
    @Throws(JSONException::class)
    internal fun addComment(content: String?, requestObj: JSONObject) {
        val params = HashMap<String, Any?>()
        params["masterId"] = interesting.id //内容id
        params["receiveUserId"] = requestObj["receiveUserId"] //回复的用户
        params["parentId"] = requestObj["parentId"] //父评论0 子评论
        params["userId"] = requestObj["userId"] //属于哪个用户的评论 主评论空 子评论用户id
        // Empty text returns before any request is made, so the onFinished reset below does not
        // run and a reply target stays set.
        if (TextUtils.isEmpty(content)) {
            return
        }
        params["content"] = content!!
        HttpUtils.post("https://service.example/comment/save/reply", params, object : XCallBack() {
            override fun onSuccess(result: String) {
                super.onSuccess(result)
                val addCommentBean =
                    GsonUtils.getInstance().parseJson(result, AddCommentBean::class.java)
                // A response without data leaves the list unchanged.
                if (addCommentBean.data == null) return
                if (currentItem == null) {
                    commentList.add(0, addCommentBean.data)
                    commentTotal += 1
                    commonCommentAdapter.notifyDataSetChanged()

                } else {
                    currentItem?.apply {
                        // A target with no replies yet gets a new list, so the new reply becomes
                        // its first entry.
                        if (replies == null) {
                            replies = ArrayList()
                        }
                        replies.let {
                            it?.add(0, addCommentBean.data)
                        }
                        commentTotal += 1
                    }
                    commonCommentAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                super.onError(ex, isOnCallback)
                ToastUtils.show(x.app(), ex?.message)
            }

            override fun onFinished() {
                // The input is reset after both success and error, which clears the reply target
                // for the next comment.
                inputStatus(false)
            }
        })

    }
}
