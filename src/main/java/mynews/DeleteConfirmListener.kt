/*
 * Runs the deletion when the user confirms the dialog, sends the current tab index to the view
 * model, and then closes the dialog in both cases.
 */
package mynews

import com.hrm.module_mine.ui.MyNewsActivity
import com.hrm.module_support.dialog.CommonDialog

class DeleteConfirmListener(private val deleteAll: Boolean, private val activity: MyNewsActivity, private val dialog: CommonDialog) : CommonDialog.OnSureClickListener{
    override fun onSureClick() {
        if (deleteAll) {
            //删除全部
            activity.mViewModel.deleteAllMyNews(activity.currentIndex)
        }else{
            //删除选中
            if (activity.currentIndex == 0) {
                // Tab 0 is cast to CommentFragment, and its checked items go in the second
                // argument. Any other tab is cast to MyNewsFragment, and its items go in the first
                // argument.
                activity.mViewModel.deleteMyNews(null, (activity.currentFragment as CommentFragment).getCheckedModels(),0)
            }else{
                activity.mViewModel.deleteMyNews((activity.currentFragment as MyNewsFragment).checkedModels, null,activity.currentIndex)
            }
        }
        dialog.dismiss()
    }

}
