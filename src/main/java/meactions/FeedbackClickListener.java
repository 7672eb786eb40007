/*
 * One class serves both the type and submit buttons and the type dialog. The dialog's pick stores
 * a position in the activity. Submit reads that position, the content and the qq field, and sends
 * the form only after the checks pass.
 */
package meactions;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hxb.sl.R;
import com.st.pf.app.me.activity.FeedbackActivity;
import com.st.pf.app.me.vo.FeedbackDtoModel;
import com.st.pf.common.vo.UserModel;

import util.AdUtils;

/**
 * The feedback form: 0 chooses the type from the screen's labels, 1 submits the form
 * (postFeedback). Nothing is sent without a type or content.
 */
public final class FeedbackClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final FeedbackActivity activity;
    public final int which;

    public FeedbackClickListener(FeedbackActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        if (which == 0) {
            // This listener is also the dialog's item listener, so a pick arrives in
            // onClick(DialogInterface, int).
            new AlertDialog.Builder(activity).setTitle(R.string.feedback_type).setItems(activity.typeLabels, this).show();
            return;
        }
        String content = ((EditText) activity.findViewById(R.id.et_content)).getText().toString().trim();
        // A negative selectedType means no type was picked. The checks run in order: type, then
        // content, then canSubmit, so only the first failure is shown.
        if (activity.selectedType < 0) {
            AdUtils.showMessage("请选择反馈类型");
        } else if (content.isEmpty()) {
            AdUtils.showMessage("请输入反馈内容");
        } else if (activity.canSubmit) {
            // canSubmit is cleared before the request so a second tap sends nothing. It is not set
            // back here.
            activity.canSubmit = false;
            FeedbackDtoModel dto = new FeedbackDtoModel();
            dto.content = content;
            dto.qq = ((EditText) activity.findViewById(R.id.et_qq)).getText().toString().trim();
            // typeCodes is indexed by the same position as typeLabels, so the two arrays must line
            // up.
            dto.type = activity.typeCodes[activity.selectedType];
            dto.userId = UserModel.getInstance().id;
            AdUtils.request(activity.feedbackViewModel.submitResult, activity.feedbackViewModel.getOldApi().postFeedback(dto), activity.feedbackViewModel.status);
        }
    }

    /** A type picked in the dialog. */
    @Override
    public void onClick(DialogInterface dialog, int position) {
        // The dialog's position indexes typeLabels, and submit later uses it for typeCodes.
        activity.selectedType = position;
        ((TextView) activity.findViewById(R.id.label_type)).setText(activity.typeLabels[position]);
    }
}
