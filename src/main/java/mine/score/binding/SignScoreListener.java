package mine.score.binding;

import com.hrm.module_mine.ui.score.TaskActivity;
import com.hrm.module_mine.ui.view.SignScoreView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Records the tapped score in signScore before calling signIn. The sign-in observer then uses it to
 * toast the reward and add it to the shown total.
 */
public final class SignScoreListener implements SignScoreView.OnSignClickListener {
    public final TaskActivity activity;

    public SignScoreListener(TaskActivity taskActivity) {
        this.activity = taskActivity;
    }

    @Override // com.hrm.module_mine.ui.view.SignScoreView.OnSignClickListener
    public void onSignClick(String score) {
        Intrinsics.checkNotNullParameter(score, "score");
        this.activity.signScore = score;
        this.activity.getMViewModel().signIn();
    }
}
