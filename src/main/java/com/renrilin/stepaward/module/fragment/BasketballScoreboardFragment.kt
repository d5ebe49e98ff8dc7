package com.renrilin.stepaward.module.fragment

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrilin.stepaward.R
import com.renrilin.stepaward.base.fragment.BaseFragment
import com.renrilin.stepaward.databinding.FragmentBasketballScoreboardBinding
import com.renrilin.stepaward.module.main.adapter.BasketBallListAdapter
import com.renrilin.stepaward.module.main.bean.BasketBallBean
import com.blankj.utilcode.util.ToastUtils
import java.util.Locale
import unnamed.EventTracker
import unnamed.KvStore
import unnamed.StringDecoder
import unnamed.ViewUtils

class BasketballScoreboardFragment : BaseFragment() {
    private var homeScore = 0  // 蓝队得分
    private var awayScore = 0  // 红队得分
    private var awayFouls = 0  // 红队犯规次数
    private var timerRunning = false  // 计时器是否正在运行
    private var gameStarted = false  // 比赛是否已经开始
    private lateinit var binding: FragmentBasketballScoreboardBinding  // ViewBinding
    private var dialog: AlertDialog? = null  // 编辑对话框
    private var minuteSelected = false  // 是否已选择比赛时长
    private var gameMinutes = 0  // 比赛总时长（分钟）
    private var countDownTimer: CountDownTimer? = null  // 倒计时器
    private var remainingMillis = 0L  // 剩余时间（毫秒）
    private var homeFouls = 0  // 蓝队犯规次数

    private class GameCountDownTimer(
        private val durationMillis: Long,
        private val fragment: BasketballScoreboardFragment
    ) : CountDownTimer(durationMillis, 1000) {

        override fun onFinish() {
            fragment.binding.tvTime.text = StringDecoder.decode("")
            fragment.timerRunning = false
            fragment.remainingMillis = 0
        }

        override fun onTick(millisUntilFinished: Long) {
            fragment.remainingMillis = millisUntilFinished
            
            val hours = millisUntilFinished / (1000 * 60 * 60)
            val minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60)
            val seconds = (millisUntilFinished % (1000 * 60)) / 1000

            fragment.binding.tvTime.text = String.format(
                Locale.getDefault(),
                StringDecoder.decode(""),
                hours,
                minutes,
                seconds
            )
        }
    }

    // 重置游戏数据
    fun resetGame() {
        homeScore = 0
        awayScore = 0
        awayFouls = 0
        homeFouls = 0
        remainingMillis = 0
        countDownTimer?.cancel()
        timerRunning = false
        countDownTimer = null
        gameStarted = false

        binding.tvTime.text = StringDecoder.decode("")
        
        // 清空所有持久化数据
        KvStore.remove(StringDecoder.decode(""))
        KvStore.remove(StringDecoder.decode(""))
        KvStore.remove(StringDecoder.decode(""))
        KvStore.remove(StringDecoder.decode(""))
        KvStore.remove(StringDecoder.decode(""))

        refreshViews()
    }

    fun setAwayScore(score: Int) {
        this.awayScore = score
    }

    // 取消计时器
    fun cancelTimer() {
        if (timerRunning) {
            countDownTimer?.cancel()
            timerRunning = false
            countDownTimer = null
        }
    }

    fun setHomeScore(score: Int) {
        this.homeScore = score
    }

    fun setMinuteSelected(selected: Boolean) {
        this.minuteSelected = selected
    }

    // 显示编辑对话框
    fun showEditDialog(activity: Activity?) {
        if (activity == null || activity.isFinishing) {
            return
        }

        if (dialog?.isShowing == true) {
            dialog?.dismiss()
            dialog = null
        }

        minuteSelected = false
        val builder = AlertDialog.Builder(activity, R.style.AlertDialog_Style1)
        val view = View.inflate(activity, R.layout.dialog_view_edit, null)
        
        // 获取对话框中的视图组件
        val tvSub = view.findViewById<TextView>(R.id.tv_submit)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancle)
        val tvTime = view.findViewById<TextView>(R.id.tv_time)
        val etT1 = view.findViewById<EditText>(R.id.et_t1)
        val etT2 = view.findViewById<EditText>(R.id.et_t2)
        val etT3 = view.findViewById<EditText>(R.id.et_t3)
        val rvList = view.findViewById<RecyclerView>(R.id.rv_list_dialog)

        val list = BasketBallBean.getList(requireContext())
        val adapter = BasketBallListAdapter(list)
        rvList.adapter = adapter
        rvList.layoutManager = GridLayoutManager(activity, 3)

        adapter.setListener(object : BasketBallListAdapter.ItemSelectListener {
            override fun onItemSelected(position: Int) {
                setMinuteSelected(true)
                setGameMinutes(list[position].minutes.toInt())
                tvTime.text = list[position].text
                adapter.notifyDataSetChanged()
            }
        })

        ViewUtils.setOnClick(tvCancel) {
            dialog?.dismiss()
        }

        ViewUtils.setOnClick(tvSub) {
            if (etT1.text.toString().isEmpty()) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClick
            }
            if (etT2.text.toString().isEmpty() || etT3.text.toString().isEmpty()) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClick
            }
            
            // 队名最多7个字符
            val maxLength = 7
            
            // 限制队名长度
            if (etT2.text.toString().length > maxLength || etT3.text.toString().length > maxLength) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClick
            }
            
            if (!isMinuteSelected()) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClick
            }

            // 保存设置
            KvStore.putString(StringDecoder.decode(""), etT1.text.toString())
            KvStore.putString(StringDecoder.decode(""), etT2.text.toString())
            KvStore.putString(StringDecoder.decode(""), etT3.text.toString())
            KvStore.putInteger(StringDecoder.decode(""), getGameMinutes())
            KvStore.putBool(StringDecoder.decode(""), true)  // 标记游戏已开始
            remainingMillis = 0  // 新的比赛时长从头计时

            dialog?.dismiss()
            
            // 更新界面
            binding.tvTime.text = formatTime(getGameMinutes().toLong())
            
            // 设置游戏已开始状态
            setGameStarted(KvStore.getBool(StringDecoder.decode(""), false))
            
            refreshViews()
        }

        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
    }

    fun getHomeScore(): Int {
        return homeScore
    }

    fun setupClickListeners() {
        // 编辑按钮
        ViewUtils.setOnClick(binding.ivEdit) {
            if (timerRunning) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClick
            }
            showEditDialog(requireActivity())
        }

        // 蓝队加分 - 1分
        ViewUtils.setOnClick(binding.tvBlue1) {

            if (!isGameStarted()) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClick
            }
            if (getHomeScore() > 999) {
                return@setOnClick
            }

            setHomeScore(getHomeScore() + 1)
            refreshViews()
        }

        // 蓝队加分 - 2分
        ViewUtils.setOnClick(binding.tvBlue2) {
            if (!isGameStarted()) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClick
            }
            if (getHomeScore() > 999) {
                return@setOnClick
            }

            setHomeScore(getHomeScore() + 2)
            refreshViews()
        }

        // 蓝队加分 - 3分
        ViewUtils.setOnClick(binding.tvBlue3) {
            if (!isGameStarted()) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClick
            }
            if (getHomeScore() > 999) {
                return@setOnClick
            }

            setHomeScore(getHomeScore() + 3)
            refreshViews()
        }

        // 红队加分 - 1分
        ViewUtils.setOnClick(binding.tvRed1) {
            if (!isGameStarted()) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClick
            }
            if (getAwayScore() > 999) {
                return@setOnClick
            }

            setAwayScore(getAwayScore() + 1)
            refreshViews()
        }

        // 红队加分 - 2分
        ViewUtils.setOnClick(binding.tvRed2) {
            if (!isGameStarted()) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClick
            }
            if (getAwayScore() > 999) {
                return@setOnClick
            }

            setAwayScore(getAwayScore() + 2)
            refreshViews()
        }

        // 红队加分 - 3分
        ViewUtils.setOnClick(binding.tvRed3) {
            if (!isGameStarted()) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClick
            }
            if (getAwayScore() > 999) {
                return@setOnClick
            }

            setAwayScore(getAwayScore() + 3)
            refreshViews()
        }

        // 红队犯规
        ViewUtils.setOnClick(binding.tvRedFangui) {
            if (!isGameStarted()) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClick
            }
            if (getAwayFouls() > 99) {
                return@setOnClick
            }

            setAwayFouls(getAwayFouls() + 1)
            refreshViews()
        }

        // 蓝队犯规
        ViewUtils.setOnClick(binding.tvBlueFangui) {
            if (!isGameStarted()) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClick
            }
            if (getHomeFouls() > 99) {
                return@setOnClick
            }

            setHomeFouls(getHomeFouls() + 1)
            refreshViews()
        }

        // 开始计时
        ViewUtils.setOnClick(binding.ivStart) {
            if (!isGameStarted()) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClick
            }
            val keepMinutes = KvStore.getInt(StringDecoder.decode(""), 0)
            if (keepMinutes != 0) {
                if (remainingMillis > 0) {
                    startTimer(remainingMillis)
                } else {
                    startTimer(keepMinutes.toLong() * 60 * 1000)
                }
            } else {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        }

        // 停止计时
        ViewUtils.setOnClick(binding.ivXiuxi) {
            if (!isGameStarted()) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClick
            }
            cancelTimer()
        }

        // 蜂鸣按钮点击事件
        ViewUtils.setOnClick(binding.ivFengming) {
            EventTracker.track(StringDecoder.decode(""))
        }

        // 口哨按钮点击事件
        ViewUtils.setOnClick(binding.ivKoushao) {
            EventTracker.track(StringDecoder.decode(""))
        }

        // 重置按钮点击事件
        ViewUtils.setOnClick(binding.ivReset) {
            resetGame()
        }
    }

    fun isGameStarted(): Boolean {
        return gameStarted
    }

    // 刷新所有视图
    fun refreshViews() {
        val sessionNumber = KvStore.getStringOrDefault(StringDecoder.decode(""), StringDecoder.decode(""))
        val homeTeamName = KvStore.getStringOrDefault(StringDecoder.decode(""), StringDecoder.decode(""))
        val awayTeamName = KvStore.getStringOrDefault(StringDecoder.decode(""), StringDecoder.decode(""))

        binding.tvSession.text = "第${sessionNumber}场"
        binding.tvTeam.text = homeTeamName
        binding.tvTeam1.text = awayTeamName
        binding.tvBlueSource.text = homeScore.toString()
        binding.tvRedSource.text = awayScore.toString()
        binding.tvBlueFoulsource.text = homeFouls.toString()
        binding.tvRedFoulsource.text = awayFouls.toString()
    }

    fun getAwayFouls(): Int {
        return awayFouls
    }

    fun setGameStarted(started: Boolean) {
        this.gameStarted = started
    }

    fun getGameMinutes(): Int {
        return gameMinutes
    }

    fun getHomeFouls(): Int {
        return homeFouls
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBasketballScoreboardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // 检查游戏是否已开始
        gameStarted = KvStore.getBool(StringDecoder.decode(""), false)
        if (gameStarted) {
            // 如果计时器没在运行，显示保存的比赛时长
            if (!timerRunning) {
                binding.tvTime.text = formatTime(KvStore.getIntOrZero(StringDecoder.decode("")).toLong())
            }
            refreshViews()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupClickListeners()
    }

    override fun isSwipeBackEnabled(): Boolean {
        throw NotImplementedError(StringDecoder.decode("") + StringDecoder.decode(""))
    }

    override fun initTitleBar() {
        throw NotImplementedError(StringDecoder.decode("") + StringDecoder.decode(""))
    }

    fun isMinuteSelected(): Boolean {
        return minuteSelected
    }

    fun setupViews() {
    }

    fun setAwayFouls(awayFouls: Int) {
        this.awayFouls = awayFouls
    }

    fun getAwayScore(): Int {
        return awayScore
    }

    fun setGameMinutes(minutes: Int) {
        this.gameMinutes = minutes
    }

    fun setHomeFouls(homeFouls: Int) {
        this.homeFouls = homeFouls
    }

    // 格式化时间显示（分钟数拆成小时和分钟，秒为0）
    fun formatTime(minutes: Long): String {
        return String.format(StringDecoder.decode(""), minutes / 60, minutes % 60, 0)
    }

    // 开始计时
    fun startTimer(durationMillis: Long) {
        if (timerRunning) {
            return
        }

        remainingMillis = durationMillis
        countDownTimer = GameCountDownTimer(durationMillis, this)
        countDownTimer?.start()
        timerRunning = true
    }
}
