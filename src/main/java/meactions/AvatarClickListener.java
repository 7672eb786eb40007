/*
 * Each instance serves one button, chosen by which. Button 0 registers the gallery picker and, as
 * its callback, stores and previews the picked image. Button 1 reads that image, blocks further
 * taps with canUpload and the loading dialog, and passes the upload call with the avatar view
 * model's uploadResult and errorMessage to AdUtils.request.
 */
package meactions;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.st.pf.app.me.activity.ChangeAvatarActivity;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import util.AdUtils;

/**
 * The avatar screen's buttons: 0 picks an image from the gallery, 1 uploads the picked image
 * (uploadOss, multipart); AvatarObserver then saves it as the avatar.
 */
public final class AvatarClickListener implements View.OnClickListener, ActivityResultCallback<Uri> {
    public final ChangeAvatarActivity activity;
    public final int which;
    public ActivityResultLauncher<String> picker;

    public AvatarClickListener(ChangeAvatarActivity activity, int which) {
        this.activity = activity;
        this.which = which;
        if (which == 0) {
            // Made in the screen's onCreate, where a result launcher has to be registered.
            picker = activity.registerForActivityResult(new ActivityResultContracts.GetContent(), this);
        }
    }

    @Override
    public void onClick(View view) {
        if (which == 0) {
            picker.launch("image/*");
            return;
        }
        // If nothing has been picked yet, a message is shown and nothing is sent.
        if (activity.tempAvatarUrl == null) {
            AdUtils.showMessage("请先选择图片");
            return;
        }
        // This listener only ever clears canUpload, so taps after an upload has started are
        // ignored here.
        if (!activity.canUpload) {
            return;
        }
        byte[] image;
        // The whole image is read before the flag and dialog change, so a read failure only shows
        // a message; try-with-resources closes the stream either way.
        try (InputStream in = activity.getContentResolver().openInputStream(Uri.parse(activity.tempAvatarUrl))) {
            image = in.readAllBytes();
        } catch (IOException e) {
            AdUtils.showMessage("图片读取失败");
            return;
        }
        activity.canUpload = false;
        activity.loadingDialog.show();
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "avatar.jpg", RequestBody.create(image, MediaType.parse("image/*")));
        AdUtils.request(activity.avatarViewModel.uploadResult, activity.avatarViewModel.getOldApi().uploadOss(file), activity.avatarViewModel.errorMessage);
    }

    /** The gallery's answer: the picked image, shown until it is saved (null when nothing was picked). */
    @Override
    public void onActivityResult(Uri image) {
        if (image != null) {
            // Kept as a string; the upload parses it back into a Uri.
            activity.tempAvatarUrl = image.toString();
            Glide.with(activity).load(image).into(activity.binding.avatarImage);
        }
    }
}
