/*
 * Same shape as the pension callback, but bound to the mortgage activity: the bitmap captured at
 * click time is kept until invoke() passes it to saveBitmapToGallery and returns Unit.INSTANCE.
 */
package callback;

import android.graphics.Bitmap;

import com.hrm.module_tool.ui.MortgageResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Saves the mortgage result image once storage may be written.
 */
public final class SaveBitmapPermissionCallback implements Function0<Unit> {
    public final MortgageResultActivity activity;
    public final Bitmap bitmap;

    public SaveBitmapPermissionCallback(MortgageResultActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public Unit invoke() {
        this.activity.saveBitmapToGallery(this.bitmap);
        return Unit.INSTANCE;
    }
}
