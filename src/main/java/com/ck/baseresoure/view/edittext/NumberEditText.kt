package com.ck.baseresoure.view.edittext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

/**
 * @description:金额输入框
 */
class NumberEditText:AppCompatEditText,TextWatcher{
    //文本变化后的回调
    var call : ((Editable)->Unit)? = null

    constructor(context: Context) : super(context){
        // Each constructor registers the view as its own text watcher.
        addTextChangedListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        addTextChangedListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            val string = s.toString()
            //输入框内容的长度
            val length = s.toString().length
            // A lone "0" or "." is kept, and so is a leading "0." of an amount below one. Longer
            // text loses one leading character per pass, and replace() fires this watcher again,
            // so "00" ends as "0".
            if (length > 1 && string.startsWith("0") && !string.startsWith("0.")) {
                //当输入框首位为零时，删除首位的数字
                s.replace(0, 1, "")
            } else if (length > 1 && string.startsWith(".")) {
                //当输入框首位是小数点的时候，删除小数点
                s.replace(0, 1, "")
            }
            if (!s.toString().isNullOrBlank()) {
                // Keeps the cursor at the end after trimming.
                setSelection(s.toString().length)
            }
            call?.invoke(s)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
    }

    fun setAfterTextChanged(call : (Editable) -> Unit){
        this.call = call
    }

}
