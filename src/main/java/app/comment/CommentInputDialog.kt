/*
 * Collects a comment or reply in a bottom sheet. onCreateView fills the reply header from the
 * arguments, restores the draft and posts a task that raises the keyboard. Send stores the text,
 * passes it to the SendListener and dismisses; cancel stores whatever has been typed. Both
 * listeners are plain fields that the caller sets.
 */
package app.comment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.hrm.module_home.R
import com.hrm.module_support.view.MyImageView
import utils.SpUtil

/**
 * 评论输入框：levels 为 0 时评论文章，否则回复 userName 的 commentContent。未发出的文字作为草稿存在
 * SP "comment_content" 里，下次打开时带回。
 */
class CommentInputDialog : DialogFragment() {
    @JvmField
    var inputMethodManager: InputMethodManager? = null
    private var sendListener: SendListener? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var etComment: EditText? = null

    interface SendListener {
        fun onSend(content: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.home_dialog_comment_input, container, false)
        // No arguments and no levels key both give 0, and the reply header is then left as the
        // layout defines it.
        val levels = arguments?.getInt("levels") ?: 0
        if (levels != 0) {
            view.findViewById<View>(R.id.layoutReplyTo)!!.visibility = View.VISIBLE
            view.findViewById<MyImageView>(R.id.ivReplyAvatar)!!.setImageURI(arguments?.getString("userImg"))
            view.findViewById<TextView>(R.id.tvReplyName)!!.text = arguments?.getString("userName")
            view.findViewById<TextView>(R.id.tvReplyContent)!!.text = arguments?.getString("commentContent")
        }
        val editText = view.findViewById<EditText>(R.id.etComment)!!
        etComment = editText
        editText.setText(SpUtil.getSP(requireContext(), "comment_content"))
        view.findViewById<TextView>(R.id.tvSend)!!.setOnClickListener {
            val content = editText.text.toString()
            // The draft goes with the text; the result observer clears it.
            SpUtil.putSP(requireContext(), "comment_content", content)
            sendListener?.onSend(content)
            dismiss()
        }
        // This must be set before the posted task runs, because CommentUiRunnable type 1 asserts
        // that this manager is non-null.
        inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        editText.requestFocus()
        // Posting waits until the view is attached and laid out before the keyboard is shown; type
        // 1 selects the keyboard branch of CommentUiRunnable.
        editText.post(CommentUiRunnable(this, editText, 1))
        return view
    }

    override fun onStart() {
        super.onStart()
        // This is done in onStart because the dialog window exists by then; bottom gravity and
        // match-parent width turn the dialog into a full-width sheet.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the fragment's own dismissal handling, so a listener such as
        // CommentDismissListener can hide the keyboard.
        dismissListener?.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Closed without sending: the text stays as the draft.
        etComment?.let { SpUtil.putSP(requireContext(), "comment_content", it.text.toString()) }
    }

    fun setOnSendListener(listener: SendListener) {
        sendListener = listener
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListener = listener
    }
}
