/*
 * Top-level Android helpers, compiled into one JVM class named AppExtendKt so Java callers reach
 * them as static methods. They cover dp and px conversion, view sizing, click and activity-launch
 * throttling, two-decimal BigDecimal arithmetic that truncates toward zero, storage and MediaStore
 * lookups, MagicIndicator tab setup, keyboard and animation calls, and small string formatting.
 * The click helpers all read and write the shared lastClickTime. The gotoActivity variants all
 * share lastJumpActivityTime, so a launch from any screen suppresses every other launch for the
 * window. Beyond those two timestamps the functions keep no state.
 */
@file:JvmName("AppExtendKt")

package com.hrm.module_support.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Checkable

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.ck.baseresoure.view.shape.LinePagerIndicatorGradient
import com.hrm.module_support.bean.PickText

import java.io.File
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import login.user.UserSession
import support.R

/**
 * Uses the system density and truncates without rounding: at density 2.75, 1 becomes 2.75 and then
 * 2, while the dp2px property gives 3. The tab indicators below are sized with this function.
 */
fun Number.getDp2px(): Int =
    (this.toFloat() *
            Resources.getSystem().displayMetrics.density).toInt()

/**
 * Adding 0.5 before truncation rounds half up: 10 dp at density 2.75 gives 27.5 + 0.5 = 28, and 3
 * dp at density 1.5 gives 4.5 + 0.5 = 5. Density comes from this context's resources, not from the
 * system.
 */
fun Context.dp2px(dpValue: Int): Int {
    val scale = resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * JvmName exposes the getter to Java as dp2px. It uses system density with the same rounding as
 * Context.dp2px, so its results can differ from getDp2px by one pixel.
 */
@get:JvmName("dp2px")
val Number.dp2px: Int
    get() = (this.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Inverse of dp2px, rounded the same way: 28 px at density 2.75 gives 10.18 + 0.5 and then 10.
 */
fun Context.px2dp(pxValue: Float): Int {
    val scale = resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}

/**
 * A null argument leaves that dimension as it is. The view must already have layout params,
 * because they are read and changed in place.
 */
fun View.setHeightDp(h: Int?, w: Int?) {
    val layoutParams = this.layoutParams
    if (h != null)
        // -1 and -2 map to MATCH_PARENT and WRAP_CONTENT. Any other value goes through dp2px with
        // this view's density.
        layoutParams.height = when (h) {
            -1 -> ViewGroup.LayoutParams.MATCH_PARENT
            -2 -> ViewGroup.LayoutParams.WRAP_CONTENT
            else -> this.context.dp2px(h)
        }
    if (w != null)
        layoutParams.width = when (w) {
            -1 -> ViewGroup.LayoutParams.MATCH_PARENT
            -2 -> ViewGroup.LayoutParams.WRAP_CONTENT
            else -> this.context.dp2px(w)
        }
    // Assigning the params back through the setter makes the view request a new layout; changing
    // the fields alone does not.
    this.layoutParams = layoutParams
}

//间隔点击事件设置
var lastClickTime: Long = 0L

/**
 * 防连点
 */
class ThrottledClickListener<T : View>(
    private val delayMillis: Long,
    private val view: T,
    private val block: (T) -> Unit
) : View.OnClickListener {
    /**
     * The clicked view v is ignored; block always gets the view captured at construction, keeping
     * its exact type T.
     */
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // lastClickTime is one top-level value shared by every throttled view. A click on any view
        // blocks clicks on all others for delayMillis. With 300 ms, clicks at 1000 and 1200 run
        // only the first. Checkable views always pass, so toggles never drop a tap.
        if ((currentTimeMillis - lastClickTime > delayMillis) || view is Checkable) {
            lastClickTime = currentTimeMillis
            block(view)
        }
    }
}

/**
 * Replaces any click listener already on the view. Default window is 300 ms.
 */
fun <T : View> T.click(delayMillis: Long = 300L, block: (T) -> Unit) =
    setOnClickListener(ThrottledClickListener(delayMillis, this, block))

/**
 * Throttles inline instead of through ThrottledClickListener, but both paths share lastClickTime,
 * so they block each other. The given listener receives this view, not the event's view.
 */
fun <T : View> T.click(onClickListener: View.OnClickListener, delayMillis: Long = 300L) =
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if ((currentTimeMillis - lastClickTime > delayMillis) || this is Checkable) {
            lastClickTime = currentTimeMillis
            onClickListener.onClick(this)
        }
    }

/**
 * The "0.##" pattern keeps at most two decimals and drops trailing zeros: 3.14159 gives "3.14",
 * 2.50 gives "2.5", 3.0 gives "3". Symbols follow the default locale, so the separator may be a
 * comma.
 */
fun Double.type(): String {
    val decimalFormat = DecimalFormat("0.##")
    return decimalFormat.format(this)
}

/**
 * Always prints two decimals and groups by thousands: 1234567.5 gives "1,234,567.50".
 */
fun Double.thousand(): String {
    val decimalFormat = DecimalFormat("##,##0.00")
    decimalFormat.groupingSize = 3 // 每三位数字则以逗号分隔
    return decimalFormat.format(this)
}

fun getMaxDayByYearMonth(year: Int, month: Int): Int {
    val calendar = Calendar.getInstance()
    // clear() drops the current day and time, so only the year and month set below affect the
    // result; a leap-year February returns 29, otherwise 28.
    calendar.clear()
    calendar[Calendar.YEAR] = year
    // The month argument is 1-based, and Calendar months are 0-based, so 1 means January.
    calendar[Calendar.MONTH] = month - 1
    return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
}

/**
 * 跳转Activity
 */
inline fun <reified T : Activity> Context.gotoActivity(block: Intent.() -> Unit = {}) {
    // Inline with reified T so the target class is known at the call site. A public inline
    // function can only reference public declarations, so lastJumpActivityTime must stay public.
    val currentTimeMillis = System.currentTimeMillis()
    // The 300 ms window is shared with every other launch helper. The timestamp is set only after
    // startActivity returns, so a launch that throws does not open the window.
    if (currentTimeMillis - lastJumpActivityTime > 300) {
        val intent = Intent(this, T::class.java)
        // block runs before the launch, so callers can add extras or flags to the intent.
        intent.block()
        startActivity(intent)
        lastJumpActivityTime = currentTimeMillis
    }
}

/**
 * For an Activity receiver called with no arguments, this more specific overload is chosen over
 * the Context one.
 */
inline fun <reified T : Activity> Activity.gotoActivity() {
    val currentTimeMillis = System.currentTimeMillis()
    if (currentTimeMillis - lastJumpActivityTime > 300) {
        startActivity(Intent(this, T::class.java))
        lastJumpActivityTime = currentTimeMillis
    }
}

/**
 * Key under which a Bundle is stored as one nested extra; the target activity has to read it with
 * getBundleExtra(BundleKey), not as separate extras.
 */
const val BundleKey = "BundleKey"

/**
 * 跳转Activity，传递参数
 * @param bundle 参数
 */
inline fun <reified T : Activity> Activity.gotoActivity(bundle: Bundle?, delayMillis: Long = 300L) {
    val currentTimeMillis = System.currentTimeMillis()
    // Unlike the fixed 300 ms variants, the window here is the caller's delayMillis, but it is
    // compared against the same shared timestamp.
    if ((currentTimeMillis - lastJumpActivityTime) > delayMillis) {
        val intent = Intent(this, T::class.java)
        // A null bundle launches a plain intent with no BundleKey extra.
        if (bundle != null)
            intent.putExtra(BundleKey, bundle)
        startActivity(intent)
        lastJumpActivityTime = currentTimeMillis
    }
}

/**
 * The result arrives in onActivityResult with requestCode. A throttled call launches nothing, so
 * no result comes back for it.
 */
inline fun <reified T : Activity> Activity.gotoActivityForResult(bundle: Bundle?, requestCode: Int, delayMillis: Long = 300L) {
    val currentTimeMillis = System.currentTimeMillis()
    if ((currentTimeMillis - lastJumpActivityTime) > delayMillis) {
        val intent = Intent(this, T::class.java)
        if (bundle != null)
            intent.putExtra(BundleKey, bundle)
        startActivityForResult(intent, requestCode)
        lastJumpActivityTime = currentTimeMillis
    }
}


// 上次跳转Activity的时间
var lastJumpActivityTime: Long = 0L

/**
 * 跳转Activity
 * @param requestCode 请求码
 */
inline fun <reified T : Activity> Activity.gotoActivityForResult(requestCode: Int) {
    val currentTimeMillis = System.currentTimeMillis()
    // Same fixed 300 ms window and shared timestamp as the other launch helpers.
    if (currentTimeMillis - lastJumpActivityTime > 300) {
        startActivityForResult(
            Intent(
                this,
                T::class.java
            ), requestCode
        )
        lastJumpActivityTime = currentTimeMillis
    }
}

/**
 * Builds a folder named after the package inside the public Download directory and creates it on
 * first call if it is missing.
 */
fun Context.getAppStorageInSDCard(): File {
    // 公共Download目录下以包名命名的文件夹
    val dir = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath +
                File.separator + packageName
    )
    if (!dir.exists()) dir.mkdirs()
    return dir
}

/**
 * 分区存储最主要就是需要使用系统api，拿到文件的uri
 */
@SuppressLint("Range")
fun getDownloadUri(filename: String, contentResolver: ContentResolver): Uri? {

    // Matches DISPLAY_NAME exactly and projects only _ID. MediaStore.Downloads exists from API 29,
    // so callers need isAndroid10Above() first.
    val cursor = contentResolver.query(
        MediaStore.Downloads.EXTERNAL_CONTENT_URI,
        arrayOf(MediaStore.Downloads._ID),
        MediaStore.Downloads.DISPLAY_NAME + "=?",
        arrayOf(filename),
        null
    )
    return cursor.let {
        // When several files share the name, only the first row returned is used.
        if (cursor != null && cursor.moveToFirst()) {
            val id =
                cursor.getInt(cursor.getColumnIndex(MediaStore.Downloads._ID))
            cursor.close()
            // The cursor is closed before returning. Appending the id gives a content URI that can
            // be opened through the ContentResolver.
            return ContentUris.withAppendedId(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI, id.toLong()
            )
        } else {
            // The cursor is also closed when no row matched; null means no file with that name was
            // found.
            cursor?.close()
            null
        }
    }
}


/**
 * 判断字符串是否是手机号码
 * @return true-是 false-否
 */
fun String.isPhone(): Boolean {
    // Only the length is checked: any 11-character string returns true, whatever its characters.
    return this.length == 11
}

fun String.isValidPictureFile(): Boolean {
    if (this.isBlank()) return false
    // Lowercasing makes "A.JPG" match. The test is a substring anywhere, not a suffix, so
    // "png_notes.txt" also returns true.
    return this.lowercase(Locale.getDefault()).let {
        it.contains("jpg") ||
                it.contains("jpeg") ||
                it.contains("png") ||
                it.contains("bmp") ||
                it.contains("gif") ||
                it.contains("webp")
    }
}

/**
 * 提供（相对）精确的除法运算。结果保留两位小数，
 * 以后的数字舍去。
 * @param v1 被除数
 * @param v2 除数
 * @return 两个参数的商
 */
fun div(v1: Double, v2: Double): Double {
    // valueOf goes through the double's shortest decimal string, so 0.1 becomes exactly 0.1 and
    // not its binary expansion.
    val b1 = BigDecimal.valueOf(v1)
    val b2 = BigDecimal.valueOf(v2)
    // Scale 2 with ROUND_DOWN truncates toward zero: 10/3 gives 3.33, 2/3 gives 0.66 and -10/3
    // gives -3.33. A divisor of zero throws ArithmeticException.
    return b1.divide(b2, DECIMAL_POINT_NUMBER, BigDecimal.ROUND_DOWN).toDouble()
}


/**
 * 提供（相对）精确的加法运算
 * @param v1  加数
 * @param v2  加数
 * @return two double add
 */
fun add(v1: Double, v2: Double): Double {
    val b1 = BigDecimal.valueOf(v1)
    val b2 = BigDecimal.valueOf(v2)
    // The sum is exact before truncation: 0.1 + 0.2 gives 0.3, and 1.239 + 0 gives 1.23.
    return b1.add(b2).setScale(DECIMAL_POINT_NUMBER, BigDecimal.ROUND_DOWN).toDouble()
}


/**
 * 提供（相对）精确的减法运算
 * @param v1  被减数
 * @param v2  减数
 * @return two double subtracted
 */
fun sub(v1: Double, v2: Double): Double {
    val b1 = BigDecimal.valueOf(v1)
    val b2 = BigDecimal.valueOf(v2)
    // 1.0 - 0.005 is exactly 0.995 and truncates to 0.99.
    return b1.subtract(b2).setScale(
        DECIMAL_POINT_NUMBER,
        BigDecimal.ROUND_DOWN
    ).toDouble()
}

/**
 * 提供（相对）精确的乘法运算
 * @param v1  被乘数
 * @param v2  乘数
 * @return two double multiplied
 */
fun mul(v1: Double, v2: Double): Double {
    val b1 = BigDecimal.valueOf(v1)
    val b2 = BigDecimal.valueOf(v2)
    // 1.15 × 3 gives 3.45; 0.333 × 3 gives 0.999 and truncates to 0.99.
    return b1.multiply(b2).setScale(DECIMAL_POINT_NUMBER, BigDecimal.ROUND_DOWN).toDouble()
}

fun fillZero(input: Int): String {
    // Pads to two digits: 5 gives "05" and 12 gives "12". Negatives also pass the test, so -3
    // gives "0-3".
    return if (input <= 9) "0$input" else "$input"
}

/**
 * 设置精确到几位小数点
 */
const val DECIMAL_POINT_NUMBER = 2

fun getExtensionName(filename: String?): String {
    if (!filename.isNullOrEmpty()) {
        val dot = filename.lastIndexOf('.')
        // The last dot must exist and must not be the final character: "a.tar.gz" gives "gz",
        // "file." and "noext" give "", and ".bashrc" gives "bashrc".
        if (dot > -1 && dot < filename.length - 1) {
            return filename.substring(dot + 1)
        }
    }
    return ""
}

// 不输出日志
fun MyLog(any: Any?) {}

/**
 * 获取屏幕的宽度（单位：px）
 * @return 屏幕宽px
 */
fun getScreenWidth(paramContext: Context): Int {
    val wm = paramContext
        .getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // Pixel width of the default display, taken from the given context's window manager.
    return wm.defaultDisplay.width
}

/**
 * 获取屏幕的高度（单位：px）
 * @return 屏幕高px
 */
fun getScreenHeight(paramContext: Context): Int {
    val wm = paramContext
        .getSystemService(Context.WINDOW_SERVICE) as WindowManager
    return wm.defaultDisplay.height
}

/* 时间格式化 */
fun formatTtime(url: String?): String {
    // Null or blank input returns an empty string.
    if (url.isNullOrBlank())
        return ""
    return when {
        // The match ignores case, so a lowercase t splits too. Since the string contains the
        // letter, the split always has a second part: "dayT10:20:30.500" gives "day 10:20:30".
        // Parts after a second T are dropped.
        url.contains("T", true) -> {
            val array = url.split("T", ignoreCase = true)
            "${array[0]} ${array[1]?.split(".")?.get(0)}"
        }
        else -> url
    }
}

/**
 * 获取系统的Download目录
 */
fun Context.getExternalDownDir(): File? {
    // This app-specific directory needs no storage permission. getExternalFilesDir returns null
    // when shared storage is unavailable; exists() then gives null, not false, so the else branch
    // returns null.
    val external =
        if (getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.exists() == false) {
            getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.mkdirs()
            getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        } else {
            getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        }
    return external
}

/**
 * 获取系统的Documents目录
 */
fun Context.getExternalDocDir(): File? {
    // Same pattern as the Download directory, for the app's Documents folder.
    val external =
        if (getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.exists() == false) {
            getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.mkdirs()
            getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        } else {
            getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        }
    return external
}

/**
 * 获取系统的pic目录
 */
fun Context.getExternalPicDir(): File? {
    // Same pattern again, for the app's Pictures folder.
    val external =
        if (getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.exists() == false) {
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.mkdirs()
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        } else {
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        }
    return external
}

fun isLogin(): Boolean = UserSession.lazyInstance.value.isLogin

/**
 * API 29 and above.
 */
fun isAndroid10Above(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

/**
 * API 24 and above.
 */
fun isAndroid7Above(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

/**
 * A read-only mount reports a different state, so it returns false.
 */
fun isSDCardAvailable(): Boolean = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED


/**
 * The color arguments are resource IDs, resolved through ContextCompat. The size arguments are dp
 * values, converted with the truncating getDp2px. Each call adds a new page listener to
 * view_pager, so calling it twice on one pager forwards every event twice.
 */
fun MagicIndicator.initTab(
    mContext: Context,
    view_pager: ViewPager,
    data: MutableList<String>,
    selectedColor: Int = R.color.colorAccent,
    normalColor: Int = R.color.color_333333,
    textSize: Float = 16f,
    roundRadius: Int = 1,
    lineWidth: Int = 18,
    lineHeight: Int = 2,
    adjustMode: Boolean = false,
    onPageSelected: ((Int) -> Unit)? = null,
    onTitleSelect: ((Int) -> Unit)? = null,
    onTitleClick: ((Int) -> Unit)? = null
): CommonNavigator {
    val commonNavigator = CommonNavigator(mContext)
    val commonNavigatorAdapter = object : CommonNavigatorAdapter() {

        // The count reads data.size on each call, so the list is held by reference, not copied.
        override fun getCount(): Int = data.size

        override fun getTitleView(ctx: Context, index: Int): IPagerTitleView {
            // Titles are bold while selected and normal otherwise.
            return object : SimplePagerTitleView(mContext) {
                override fun onDeselected(index: Int, totalCount: Int) {
                    super.onDeselected(index, totalCount)
                    setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                }

                override fun onSelected(index: Int, totalCount: Int) {
                    super.onSelected(index, totalCount)
                    setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                }
            }.apply {
                this.normalColor = ContextCompat.getColor(mContext, normalColor)
                this.selectedColor = ContextCompat.getColor(mContext, selectedColor)
                this.textSize = textSize
                text = data[index]
                setOnClickListener {
                    // Changing the pager page fires the listener added below, which moves the
                    // indicator. After that, onTitleClick and onTitleSelect both run, in that
                    // order.
                    view_pager.currentItem = index
                    onTitleClick?.invoke(index)
                    onTitleSelect?.invoke(index)
                }
            }
        }

        override fun getIndicator(ctx: Context): IPagerIndicator {
            val indicator = LinePagerIndicatorGradient(mContext)
            indicator.setRoundRadius(roundRadius.getDp2px())
            indicator.setLineHeight(lineHeight.getDp2px())
            indicator.setLineWidth(lineWidth.getDp2px())
            // MODE_EXACTLY draws the line at lineWidth instead of at the title's width.
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            return indicator
        }
    }

    // Adjust mode spreads the titles evenly across the indicator's width instead of letting them
    // scroll.
    commonNavigator.isAdjustMode = adjustMode

    commonNavigator.adapter = commonNavigatorAdapter
    setNavigator(commonNavigator)
    // This runs after setNavigator, so the first selection matches the page the pager already
    // shows.
    this.onPageSelected(view_pager.currentItem)
    view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            this@initTab.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            // The indicator is updated before the caller's callback runs.
            this@initTab.onPageSelected(position)
            onPageSelected?.invoke(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            this@initTab.onPageScrollStateChanged(state)
        }
    })
    return commonNavigator
}

/**
 * No pager is bound. A title click only calls onTitleClick and does not move the selection, so the
 * caller must drive it through this indicator's onPageSelected.
 */
fun MagicIndicator.initTabNoVp(
    mContext: Context,
    data: List<PickText>,
    selectedColor: Int = R.color.color_333333,
    normalColor: Int = R.color.color_333333,
    textSize: Float = 16f,
    onPageSelected: ((Int) -> Unit)? = null,
    onTitleClick: ((Int) -> Unit)? = null
): CommonNavigator {
    val commonNavigator = CommonNavigator(mContext)
    val commonNavigatorAdapter = object : CommonNavigatorAdapter() {

        override fun getCount(): Int = data.size

        override fun getTitleView(ctx: Context, index: Int): IPagerTitleView {
            return object : SimplePagerTitleView(mContext) {
                override fun onDeselected(index: Int, totalCount: Int) {
                    super.onDeselected(index, totalCount)
                    setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                }

                override fun onSelected(index: Int, totalCount: Int) {
                    super.onSelected(index, totalCount)
                    setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                }
            }.apply {
                // Colors are resolved through Resources.getColor without a theme.
                this.normalColor = mContext.resources.getColor(normalColor)
                this.selectedColor = mContext.resources.getColor(selectedColor)
                this.textSize = textSize
                text = data[index].string
                setOnClickListener { onTitleClick?.invoke(index) }
            }
        }

        override fun getIndicator(ctx: Context): IPagerIndicator {
            val indicator = LinePagerIndicatorGradient(mContext)
            // Fixed sizes equal to initTab's defaults.
            indicator.setRoundRadius(1.getDp2px())
            indicator.setLineHeight(2.getDp2px())
            indicator.setLineWidth(18.getDp2px())
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            return indicator
        }
    }

    commonNavigator.adapter = commonNavigatorAdapter
    setNavigator(commonNavigator)
    return commonNavigator
}

//判断网络是否可用
fun isNetworkAvailable(context: Context): Boolean {
    //得到网络连接信息
    val manager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // 去进行判断网络是否连接
    val activeNetworkInfo = manager.activeNetworkInfo
    // activeNetworkInfo is null when there is no default network, which gives false.
    if (activeNetworkInfo != null) {
        return activeNetworkInfo.isAvailable
    }
    return false
}

fun View.hideKeyBoard() {
    // 隐藏键盘
    val manager: InputMethodManager =
        this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Any view in the window works, since its window token picks the input session; flag 0 sets no
    // hide conditions.
    manager.hideSoftInputFromWindow(this.windowToken, 0)
}

fun View.showKeyBoard() {
    // 从软键盘自动跳出来
    val manager: InputMethodManager =
        this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view usually needs focus for the keyboard to appear, so request focus first.
    manager.showSoftInput(this, 0)
}

fun View.scaleAnimation() {
    // Scales from half size to full size around the view's center.
    val animation = ScaleAnimation(
        0.5f,
        1.0f,
        0.5f,
        1.0f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )
    animation.duration = 500
    // fillAfter keeps the final full-size frame; the bounce runs for 500 ms.
    animation.fillAfter = true
    animation.interpolator = BounceInterpolator()
    this.startAnimation(animation)
}

/*
* 字符串格式化为 年月日 时分秒
* */
fun formatDate(date: Any): String {
    val simpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    // The value's toString() is parsed with the Date(String) constructor, which throws
    // IllegalArgumentException on text it cannot parse. Output uses the default time zone.
    return simpleDateFormat.format(Date(date.toString()))
}

/**
 * The argument is used as a color resource ID, resolved without a theme.
 */
fun Context.colorInApp(colorInt: Int) =
    this.resources.getColor(colorInt)
