/*
 * Shows a paged list of visit records and marks the adapter as VIP from the user's profile. Setup
 * wires the recycler and the adapter over a shared list, then requests page 1. Refresh and
 * load-more both go through loadData, which keeps currentPage in step with the server. Each
 * result, success or failure, ends in stop(). onResume runs after onViewCreated, so the adapter
 * already exists when the profile reply sets its VIP flag.
 */
package com.tech.android.apps.heartline.feature.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.tech.android.apps.heartline.core.common.ToastUtils
import com.tech.android.apps.heartline.core.model.data.cache.UserState
import com.tech.android.apps.heartline.core.network.http.HttpUtils
import com.tech.android.apps.heartline.core.network.http.XCallBack
import com.tech.android.apps.heartline.core.network.retrofit.NetworkResponse
import com.tech.android.apps.heartline.core.network.retrofit.converter.utils.GsonUtils
import com.tech.android.apps.heartline.feature.my.bean.LookMeBean
import com.tech.android.apps.heartline.feature.my.bean.RecordBean
import com.tech.android.apps.heartline.feature.my.bean.UserInfoBean
import com.tech.android.apps.heartline.feature.my.databinding.FragmentLookMeBinding

import dagger.hilt.android.AndroidEntryPoint

import org.xutils.x

/**
 * 谁看过我
 **/
@AndroidEntryPoint
class LookMeFragment : Hilt_LookMeFragment() {
    /**
     * Uses BIND, so it binds the view returned by onCreateView, which must inflate
     * fragment_look_me.
     */
    private val binding: FragmentLookMeBinding by viewBinding(CreateMethod.BIND)
    private lateinit var lookMeAdapter: LookMeAdapter
    /**
     * The adapter holds this same instance, so loadData changes it in place and then notifies the
     * adapter.
     */
    private var list = ArrayList<RecordBean>()
    /**
     * Page numbers start at 1. Load-more raises it before the request, and a failed request lowers
     * it again.
     */
    private var currentPage = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_look_me, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        setListener()
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.titleBar.setTitle(getString(R.string.see_me))
            .setLeftClick { requireActivity().onBackPressed() }
    }

    private fun initData() {
        lookMeAdapter = LookMeAdapter(R.layout.item_look_me, list)
        binding.recyclerView.adapter = lookMeAdapter
        lookMeAdapter.setEmptyView(com.tech.android.apps.heartline.core.ui.R.layout.layout_empty_data)
        loadData()
    }

    private fun setListener() {
        binding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            currentPage++
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        val params = HashMap<String, Any>()
        // Needs UserState.userData to be set, because the !! throws on null.
        params["userId"] = UserState.userData!!.userInfo.userId
        HttpUtils.get("https://api.heartline.example/users/info", params, object : XCallBack() {
            override fun onSuccess(result: String) {
                super.onSuccess(result)
                val bean = GsonUtils.getInstance().parseJson(result, UserInfoBean::class.java)
                if (bean.code == NetworkResponse.CODE_SUCCESS) {
                    // Only vip values 1 and 2 count as VIP. Any other value, or missing data,
                    // gives false.
                    lookMeAdapter.vip = bean.data?.vip == 1 || bean.data?.vip == 2
                    lookMeAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    private fun loadData() {
        val params = HashMap<String, Any>()
        params["pageNum"] = currentPage
        params["pageSize"] = 10
        HttpUtils.get("https://api.heartline.example/visit/list", params, object : XCallBack() {
            override fun onSuccess(result: String) {
                // The reply can arrive after the view is destroyed, and binding cannot be used
                // then.
                if (view == null) return
                val bean = GsonUtils.getInstance().parseJson(result, LookMeBean::class.java)
                if (bean.code == NetworkResponse.CODE_SUCCESS) {
                    // The server's page number replaces the local one. A reply for page 1 clears
                    // the list before appending, so a refresh replaces stale rows.
                    currentPage = bean.data!!.current
                    if (currentPage == 1) {
                        list.clear()
                    }
                    // A null records list leaves the current rows unchanged, but the adapter is
                    // still notified.
                    if (bean.data!!.records != null) {
                        list.addAll(bean.data!!.records!!)
                    }
                    lookMeAdapter.notifyDataSetChanged()
                } else {
                    // Example: load-more moves 2 to 3, the server rejects it, and the counter goes
                    // back to 2, so the next load-more asks for 3 again.
                    if (currentPage > 1) currentPage--
                    ToastUtils.show(requireActivity(), bean.message)
                }
                stop()
            }

            override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                // Rolled back before the view check, so the counter is restored even when the view
                // is gone.
                if (currentPage > 1) currentPage--
                if (view == null) return
                ToastUtils.show(x.app(), ex?.message)
                stop()
            }

            override fun onFinished() {}
        })
    }

    /**
     * Refresh and load-more share loadData, so both indicators are finished whichever one started
     * the request.
     */
    private fun stop() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }
}
