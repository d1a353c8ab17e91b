package mine.score.binding;

import com.hrm.module_mine.ui.score.TaskActivity;
import com.hrm.module_mine.ui.view.SignScoreView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Records the tapped score in remark before calling signIn. The sign-in observer then uses it to
 * toast the reward and add it to the shown total.
 */
public final class SignScoreListener implements SignScoreView.OnSignClickListener {
    public final TaskActivity this$0;

    public SignScoreListener(TaskActivity taskActivity) {
        this.this$0 = taskActivity;
    }

    @Override // com.hrm.module_mine.ui.view.SignScoreView.OnSignClickListener
    public void onSignClick(String score) {
        Intrinsics.checkNotNullParameter(score, "score");
        this.this$0.remark = score;
        this.this$0.getMViewModel().signIn();
    }
}
